package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class StartClickListener implements View.OnClickListener {
    final Act_Slash slash;

    StartClickListener(Act_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(View view) {
        try {
            if (slash.isReady()) {
                // Open the saved grid only when the app's DCIM folder already holds files
                File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + slash.getApplicationContext().getResources().getString(R.string.app_name) + "/");
                // A missing or empty folder leads to the gallery; listFiles() returns null for a
                // non-directory, and the resulting exception shows the toast.
                if (!file.exists() || file.listFiles().length <= 0) {
                    Intent intent = new Intent(slash, Act_Gallery.class);
                    slash.startActivity(intent);
                    slash.finishSlash();
                    return;
                }
                Intent intent = new Intent(slash, Act_Saved_Grid.class);
                slash.startActivity(intent);
                slash.finishSlash();
            }
        } catch (Exception e) {
            Toast.makeText(slash.getApplicationContext(), "Please Save Some Item First !!!", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * An EditText that closes the soft keyboard when Back is pressed while it has focus, yet leaves
 * the Back event unconsumed.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Adapter_EditText extends EditText{
	Context context;
	 public Adapter_EditText(Context context, AttributeSet attrs) {
		    super (context, attrs);
		    this.context=context;
		  }

		  @Override
		  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		   
		    // onKeyPreIme sees the key before the keyboard does. Returning false lets normal Back
		    // handling continue.
		    if (keyCode == KeyEvent.KEYCODE_BACK){
		    	((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindowToken(), 0);
		      }
		    return false;
		  }
}

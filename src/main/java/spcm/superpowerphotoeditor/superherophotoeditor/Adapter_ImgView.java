/*
 * An ImageView that measures to the full offered width and a height that keeps the drawable's
 * aspect ratio, and to zero by zero without a drawable. sizeFromDrawable turns false once an
 * exception makes it fall back to default ImageView measuring.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class Adapter_ImgView extends ImageView{
	public boolean sizeFromDrawable = true;
	  public Adapter_ImgView(Context context) {
	    super( context );
	  }
	  public Adapter_ImgView(Context context, AttributeSet attrs) {
	    super( context, attrs );
	  }
	  public Adapter_ImgView(Context context, AttributeSet attrs, int defStyle) {
	    super( context, attrs, defStyle );
	  }
	  @Override
	  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	      try {
	        Drawable drawable = getDrawable();
	        if (drawable == null) {
	          setMeasuredDimension( 0, 0 );
	        } else {
	          // keep the drawable's aspect ratio at the given width
	          int width = View.MeasureSpec.getSize( widthMeasureSpec );
	          int intrinsicWidth = drawable.getIntrinsicWidth( );
	          int intrinsicHeight = drawable.getIntrinsicHeight( );
	          // For example, width 1080 with a 2000x1500 drawable gives 1080*1500/2000 = 810,
	          // truncated by integer division. An intrinsic width of 0 throws ArithmeticException,
	          // and the catch switches to default measuring.
	          int height = width * intrinsicHeight / intrinsicWidth;
	          setMeasuredDimension( width, height );
	        }
	      } catch ( Exception e ) {
	    	  sizeFromDrawable = false;
	        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
	      }
	  }

}

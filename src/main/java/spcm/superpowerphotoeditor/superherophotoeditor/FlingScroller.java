/*
 * Wraps the platform scroller used for flings. Before Gingerbread it drives a Scroller and later
 * an OverScroller, chosen once in the constructor and recorded in legacy. Every method forwards to
 * whichever is in use, and the other field stays null.
 */
package spcm.superpowerphotoeditor.superherophotoeditor;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(9)
class FlingScroller {

	final Touch_With_ImageView imageView;
	OverScroller scroller;
	Scroller legacyScroller;
	boolean legacy;

	public FlingScroller(Touch_With_ImageView imageView, Context context) {
		this.imageView = imageView;
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
			legacy = true;
			legacyScroller = new Scroller(context);
		} else 
		{
			legacy = false;
			scroller = new OverScroller(context);			
		}
	}
	public void fling(int startX, int startY, int velocityX, int velocityY,
			int minX, int maxX, int minY, int maxY) {
		if(legacy)
			legacyScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		else 
			scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
	}

	public void forceFinished(boolean finished) {
		if(legacy)
			legacyScroller.forceFinished(finished);
		else 
			scroller.forceFinished(finished);

	}

	public boolean isFinished() {
		return legacy ? legacyScroller.isFinished() : scroller.isFinished();
	}

	/**
	 * Returns whether the fling is still moving. FlingAnimator reads the current position and
	 * reposts its frame only while this is true.
	 */
	public boolean computeOffset() {
		boolean more;
		if(legacy)
			more = legacyScroller.computeScrollOffset();
		else {
			scroller.computeScrollOffset();
			more = scroller.computeScrollOffset();
		}
		return more;
	}

	public int getCurrentX() {
		return legacy ? legacyScroller.getCurrX() : scroller.getCurrX();
	}

	public int getCurrentY() {
		return legacy ? legacyScroller.getCurrY() : scroller.getCurrY();
	}
}

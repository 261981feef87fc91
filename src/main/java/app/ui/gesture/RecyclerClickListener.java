/*
 * Turns touches on a RecyclerView's item views into item click and long-press callbacks that carry
 * the view and its position. onInterceptTouchEvent passes events to a GestureDetector and reports
 * a click when the detector sees a single tap. The detector reports long presses itself. The
 * listener always returns false, so RecyclerView keeps handling the events.
 */
package app.ui.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerClickListener implements RecyclerView.OnItemTouchListener{

    public GestureDetector gestureDetector;
    public ItemClickListener listener;

    public RecyclerClickListener(Context context, final RecyclerView recyclerView, final ItemClickListener listener){
        this.listener = listener;

        // Returning true from onSingleTapUp makes the detector's onTouchEvent return true on a
        // tap's final up event, which triggers the click below.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Finds the child under the press point; if the press lands on empty space, no
                // callback is made.
                View child = recyclerView.findChildViewUnder(e.getX(),e.getY());
                if (child!=null && listener != null){
                    listener.onItemLongClick(child,recyclerView.getChildPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(),motionEvent.getY());
        // Because && stops early, events over empty space, or with no listener, are not passed to
        // the detector.
        if (child!=null && listener!=null && gestureDetector.onTouchEvent(motionEvent)){
            listener.onItemClick(child,recyclerView.getChildPosition(child));
        }
        // Returning false keeps scrolling and child touch handling with RecyclerView, so the empty
        // onTouchEvent below is not called for these events.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * The callback receives the item view and the position given by getChildPosition.
     */
    public interface ItemClickListener{
        void onItemClick(View view, int pos);
        void onItemLongClick(View view, int pos);
    }

}

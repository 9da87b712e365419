/*
 * Holds back an image request until its ImageView has been laid out with a nonzero size. The
 * constructor registers for attach events and, if the view already has a window token, adds a
 * pre-draw listener at once. onPreDraw waits for positive width and height, then unregisters both
 * listeners, drops the view reference and passes the size, view and callback to calls on the held
 * creator. cancel removes the listeners and the callback without making those calls.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class DeferredRequestCreator implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   public final com.squareup.picasso.r picasso;
   
   public Callback callback;
   /**
    * Weak, so a pending request does not keep the view alive; cleared once the request is sent or
    * cancelled.
    */
   public final WeakReference<ImageView> target;

   public DeferredRequestCreator(com.squareup.picasso.r creator, ImageView view, Callback callback) {
      this.picasso = creator;
      this.target = new WeakReference<>(view);
      this.callback = callback;
      view.addOnAttachStateChangeListener(this);
      // A view that is already attached gets no attach event, so the pre-draw listener is added
      // here instead.
      if(view.getWindowToken() != null) {
         this.onViewAttachedToWindow(view);
      }

   }

   public void cancel() {
      this.picasso.c();
      this.callback = null;
      ImageView view = this.target.get();
      if(view != null) {
         this.target.clear();
         view.removeOnAttachStateChangeListener(this);
         ViewTreeObserver observer = view.getViewTreeObserver();
         if(observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
         }
      }

   }

   public Object getTarget() {
      return this.picasso.i();
   }

   public boolean onPreDraw() {
      ImageView view = this.target.get();
      if(view == null) {
         // Returning true lets the frame draw; a collected view simply ends the wait.
         return true;
      } else {
         ViewTreeObserver observer = view.getViewTreeObserver();
         if(observer.isAlive()) {
            int width = view.getWidth();
            int height = view.getHeight();
            // Wait until the view has been measured before loading
            if(width > 0 && height > 0) {
               view.removeOnAttachStateChangeListener(this);
               observer.removeOnPreDrawListener(this);
               this.target.clear();
               this.picasso.v().r(width, height).k(view, this.callback);
            }
         }

         return true;
      }
   }

   public void onViewAttachedToWindow(View view) {
      view.getViewTreeObserver().addOnPreDrawListener(this);
   }

   public void onViewDetachedFromWindow(View view) {
      view.getViewTreeObserver().removeOnPreDrawListener(this);
   }
}

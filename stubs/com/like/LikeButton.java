// Stand-in for the LikeButton library's view (com.like, served by no registry here): a tap toggles
// liked (filled red circle) and not liked (grey ring) and tells the OnLikeListener.
package com.like;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Draws a plain circle, filled red when liked and a grey ring otherwise, with no animation, unlike
 * the library's animated heart icon.
 */
public class LikeButton extends ImageView {
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setLiked(false);
    }

    public void setLiked(Boolean value) {
        liked = value;
        ShapeDrawable marker = new ShapeDrawable(new OvalShape());
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        marker.setIntrinsicWidth(size);
        marker.setIntrinsicHeight(size);
        marker.getPaint().setColor(liked ? 0xFFE53935 : 0xFF9E9E9E);
        marker.getPaint().setStyle(liked ? Paint.Style.FILL : Paint.Style.STROKE);
        marker.getPaint().setStrokeWidth(size / 8f);
        setImageDrawable(marker);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setLiked(!liked);
        if (listener != null) {
            if (liked) {
                listener.liked(this);
            } else {
                listener.unLiked(this);
            }
        }
        return super.performClick();
    }
}

/*
 * The private constructor, reached only through Builder.create, builds a title-less Dialog and
 * asks the Holder for the content, inflated against a throwaway FrameLayout. When a listener is
 * set, it walks the content tree and routes clicks to that listener, passing the DialogPlus as the
 * first argument. The window is then made full width and as tall as its content, placed at the
 * builder's gravity. show and dismiss go straight to the wrapped Dialog.
 */
package com.talrotro.yiqiquan.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;

/**
 * A full-width dialog showing a Holder's content at the given gravity. Every view of the content
 * that has an id or is clickable passes its clicks to the OnClickListener. Built with
 * newDialog(context)...create().
 */
public class DialogPlus {
    private final Dialog mDialog;

    private DialogPlus(Builder builder) {
        mDialog = new Dialog(builder.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(builder.cancelable);
        mDialog.setCanceledOnTouchOutside(builder.cancelable);
        // The FrameLayout parent lets the inflated root receive layout params, which
        // setContentView reuses below. A Holder must be set on the builder before create.
        View content = builder.holder.getView(LayoutInflater.from(builder.context), new FrameLayout(builder.context));
        final OnClickListener listener = builder.onClickListener;
        // Content that is a single View rather than a ViewGroup gets no click routing, since only
        // children are bound.
        if (listener != null && content instanceof ViewGroup) {
            bindClicks((ViewGroup) content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(DialogPlus.this, v);
                }
            });
        }
        mDialog.setContentView(content, content.getLayoutParams());
        Window window = mDialog.getWindow();
        // Full width whatever the content's own width; the height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(builder.gravity);
    }

    private static void bindClicks(ViewGroup group, View.OnClickListener listener) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // AdapterView throws if setOnClickListener is called on it, so it is skipped, but its
            // children are still walked below. Views with neither an id nor a clickable state are
            // left alone.
            if (!(child instanceof AdapterView) && (child.getId() != View.NO_ID || child.isClickable())) {
                child.setOnClickListener(listener);
            }
            if (child instanceof ViewGroup) {
                bindClicks((ViewGroup) child, listener);
            }
        }
    }

    public static Builder newDialog(Context context) {
        return new Builder(context);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {
        private final Context context;
        private Holder holder;
        private boolean cancelable = true;
        /**
         * By default the dialog can be cancelled with back or an outside touch, and it is shown at
         * the bottom.
         */
        private int gravity = Gravity.BOTTOM;
        private OnClickListener onClickListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setContentHolder(Holder holder) {
            this.holder = holder;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public DialogPlus create() {
            return new DialogPlus(this);
        }
    }
}

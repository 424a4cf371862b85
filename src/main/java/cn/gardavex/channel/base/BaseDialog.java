/*
 * A title-less Dialog with a Builder that takes or inflates a content view and wires texts and
 * click handlers on that view's children. create then sets the view and window size on the single
 * dialog made up front. Click callbacks receive that dialog, so a handler can dismiss it.
 */
package cn.gardavex.channel.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        // Must run before any content is set, since requesting a window feature after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public interface OnClickListener {
        void onClick(BaseDialog dialog, View v);
    }

    public static class Builder {
        private final Context context;
        /**
         * Created in the Builder constructor so that listeners added before create can already
         * pass this instance to their callbacks.
         */
        private final BaseDialog dialog;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
            dialog = new BaseDialog(context);
        }

        public Builder setContentView(int layoutId) {
            // Inflated with no parent, so the root's own layout params are dropped; the size comes
            // from setWidth and setHeight instead.
            return setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        }

        public Builder setContentView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * setContentView must be called first, because view is null until then; the same holds for
         * setOnClickListener.
         */
        public Builder setText(int viewId, CharSequence text) {
            ((TextView) view.findViewById(viewId)).setText(text);
            return this;
        }

        public Builder setOnClickListener(int viewId, final OnClickListener listener) {
            view.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(dialog, v);
                }
            });
            return this;
        }

        public BaseDialog create() {
            dialog.setContentView(view);
            // Both sides stay WRAP_CONTENT unless setWidth or setHeight changed them.
            dialog.getWindow().setLayout(width, height);
            return dialog;
        }

        /**
         * Returns the same instance create returned, already shown.
         */
        public BaseDialog show() {
            create().show();
            return dialog;
        }
    }
}

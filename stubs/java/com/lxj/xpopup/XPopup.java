// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {

    public static class Builder {
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A full-screen dialog showing the picture at url, filled by the loader; a tap closes it.
         * The source view, looping, placeholder colours/radius and save button are not used here.
         */
        public Dialog asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                    int placeholderStrokeColor, int placeholderRadius, boolean isShowSaveBtn,
                                    XPopupImageLoader imageLoader) {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ImageView image = new ImageView(context);
            image.setBackgroundColor(Color.BLACK);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(image);
            imageLoader.loadImage(0, url, image);
            return dialog;
        }
    }
}

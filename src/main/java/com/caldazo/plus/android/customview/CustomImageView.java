/*
 * Image view that loads a Thai or English image URL through Glide and, when tapped, opens a Thai
 * or English link in WebViewActivity, choosing by the saved language. The click setup has twin
 * overloads for BaseFragment and BaseDialogFragment hosts, and each is routed to a matching
 * openLink overload that builds the extras bundle and asks the host to start the activity.
 */
package com.caldazo.plus.android.customview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.caldazo.plus.android.R;
import com.caldazo.plus.android.base.BaseDialogFragment;
import com.caldazo.plus.android.base.BaseFragment;
import com.caldazo.plus.android.ui.webview.WebViewActivity;
import com.caldazo.plus.android.utility.PreferencesMange;

public class CustomImageView extends androidx.appcompat.widget.AppCompatImageView {
    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

  /**
   * The language is read once per call, so after a language change this has to be called again to
   * show the other image.
   */
  public void setImageUrl(Context activity, String imageUrlTh, String imageUrlEng) {

        String imageUrl;

        if(new PreferencesMange().getInstance().getLanguage().equalsIgnoreCase("th")){
            imageUrl = imageUrlTh;
        }else {
            imageUrl = imageUrlEng;
        }

      // Glide ties the request to the given context and decodes the URL as a bitmap straight into
      // this view.
      Glide.with(activity)
              .asBitmap()
              .load(imageUrl)
              .into(this);
    }

    /**
     * The language is checked when the listener is set, not on each tap, so the listener keeps one
     * URL until this is called again; a new listener replaces any earlier one.
     */
    public void setImageOnClick(BaseFragment baseFragment, final String imageUrlTh, final String imageUrlEng) {

        if(new PreferencesMange().getInstance().getLanguage().equalsIgnoreCase("th")){
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    openLink(baseFragment, imageUrlTh);
                }
            });
        }else {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    openLink(baseFragment, imageUrlEng);
                }
            });
        }
    }

    /**
     * Makes the same choice as the BaseFragment overload, for hosts that are dialog fragments.
     */
    public void setImageOnClick(BaseDialogFragment baseFragment, final String imageUrlTh, final String imageUrlEng) {

        if(new PreferencesMange().getInstance().getLanguage().equalsIgnoreCase("th")){
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    openLink(baseFragment, imageUrlTh);
                }
            });
        }else {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    openLink(baseFragment, imageUrlEng);
                }
            });
        }
    }

    /**
     * The extras hold the link under the key "url" and, under "title", the app name, whatever link
     * is opened.
     */
    private void openLink(BaseFragment baseFragment, String url) {
        Bundle bundles = new Bundle();
        bundles.putString("url", url);
        bundles.putString("title", getContext().getString(R.string.app_name));
        baseFragment.startActivityFromFragment(WebViewActivity.class, bundles);
    }

    private void openLink(BaseDialogFragment baseDialogFragment, String url) {
        Bundle bundles = new Bundle();
        bundles.putString("url", url);
        bundles.putString("title", getContext().getString(R.string.app_name));
        baseDialogFragment.startActivityFromFragment(WebViewActivity.class, bundles);
    }

}

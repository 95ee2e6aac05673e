/*
 * Presents a menu of four rows and eight images, with the same ad-or-promo switch as
 * DetailActivity driven by "isNative" and "qureka_type" in Guide_AppClass.preferences. Every menu
 * tap goes through AdDisplayHelper.showAdThen, and the next activity starts only from its
 * onComplete callback. The rows and the first six images open CommanDataActivity with an integer
 * "pos" extra, while the seventh and eighth images open DetailActivity with a "Des" string. The
 * promo card and bottom bar open the "qurekalink" and "qurekalink1" preference values in Chrome
 * using Custom Tabs extras. Back, from the system or from the toolbar image, also waits on
 * showAdThen before finishing.
 */
package org.belvirex.puremanager.downloadertipss;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

import e.h_2;

import helpers.CustomTabColor;

import app.guide.AdDisplayHelper;

import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;

public class PosterActivity extends h_2 {

    /**
     * lout1 to lout4 are the menu rows. The ad views mirror DetailActivity's: adsLayout and
     * bannerAdsLayout switch each slot on or off, and the rest are only passed to AdDisplayHelper.
     */
    public LinearLayout lout1,lout2,lout3,lout4,nativeAdsLayout,adsLayout,nativeAdFullLayout,
            bannerAdsContainer,nativeAdFullBannerLayout,bannerAdsLayout;
    public CardView cardNative;
    /**
     * img1 to img8 are menu entries, and imgBack triggers back navigation. img is the large promo
     * picture, which gets artwork only in the "False" branch.
     */
    public ImageView img1,img2,img3,img4,img5,img6,img7,img8,imgBack,imgBottombar,img;
    public NativeAdLayout fbNativeAdLayout;
    public MoPubView mopubAdView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);

        lout1=findViewById(R.id.lout1);
        lout2=findViewById(R.id.lout2);
        lout3=findViewById(R.id.lout3);
        lout4=findViewById(R.id.lout4);
        img1=findViewById(R.id.img1);
        img2=findViewById(R.id.img2);
        img3=findViewById(R.id.img3);
        img4=findViewById(R.id.img4);
        img5=findViewById(R.id.img5);
        img6=findViewById(R.id.img6);
        img7=findViewById(R.id.img7);
        img8=findViewById(R.id.img8);
        imgBack=findViewById(R.id.imgBack);
        img=findViewById(R.id.img);

        nativeAdsLayout = findViewById(R.id.lnr_ads);
        nativeAdFullLayout = findViewById(R.id.ll_nativeadfullview);
        adsLayout = findViewById(R.id.ll_ads);
        fbNativeAdLayout = findViewById(R.id.fb_fl_adplaceholder);

        bannerAdsContainer = findViewById(R.id.lnr_adsBanner);
        nativeAdFullBannerLayout = findViewById(R.id.ll_nativeadfullviewBanner);
        bannerAdsLayout = findViewById(R.id.ll_adsBanner);
        mopubAdView = findViewById(R.id.mopubAdview);
        cardNative = findViewById(R.id.cardNative);
        imgBottombar = findViewById(R.id.imgBottombar);


        // The match ignores case. Any other value, including the empty default for a missing key,
        // runs neither branch and leaves the card, bottom bar and both ad containers as the layout
        // declares them.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            cardNative.setVisibility(View.GONE);
            imgBottombar.setVisibility(View.GONE);
            // The native and banner slots follow the same adsEnabled flag, so they appear or
            // disappear together.
            if (AdDisplayHelper.adsEnabled)
            {
                adsLayout.setVisibility(View.VISIBLE);
                AdDisplayHelper.showNativeAd(
                        this,
                        nativeAdFullLayout,
                        nativeAdsLayout,
                        fbNativeAdLayout);
            }
            else
            {
                adsLayout.setVisibility(View.GONE);
            }

            if (AdDisplayHelper.adsEnabled)
            {
                bannerAdsLayout.setVisibility(View.VISIBLE);
                AdDisplayHelper.showBannerAd(
                        this,
                        nativeAdFullBannerLayout,
                        bannerAdsContainer,
                        mopubAdView);
            }
            else
            {
                bannerAdsLayout.setVisibility(View.GONE);

            }
        }
        else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")){

            cardNative.setVisibility(View.VISIBLE);
            imgBottombar.setVisibility(View.VISIBLE);
            adsLayout.setVisibility(View.GONE);
            bannerAdsLayout.setVisibility(View.GONE);

            // Any value other than "qureka" (ignoring case), including a missing key, picks the
            // second artwork set. Its poster, atme3, is not the same one DetailActivity uses.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                img.setImageResource(R.drawable.qurekaposter3);
                imgBottombar.setImageResource(R.drawable.ic_banner2);
            } else {
                img.setImageResource(R.drawable.atme3);
                imgBottombar.setImageResource(R.drawable.atmebanner2);
            }
        }




        // The card builds its Custom Tab intent inline and opens "qurekalink" directly. The
        // session key's presence in the extras, even with a null binder, is what marks the request
        // as a Custom Tab.
        cardNative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                        Intent mCustomTabsIntent = new Intent(Intent.ACTION_VIEW);
                        Bundle extras = new Bundle();
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                        mCustomTabsIntent.putExtras(extras);
                        mCustomTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(PosterActivity.this) );
                        mCustomTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        mCustomTabsIntent.setPackage("com.android.chrome");
                        // A missing key parses to an empty Uri. Launch failures, including
                        // ActivityNotFoundException when Chrome is not installed, are caught and
                        // logged so the tap does nothing visible.
                        mCustomTabsIntent.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
                        startActivity(mCustomTabsIntent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // This is the same launch as the card, but it reads "qurekalink1", so the two promo views
        // can point at different links.
        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent mCustomTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    mCustomTabsIntent.putExtras(extras);
                    mCustomTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", CustomTabColor.resolve(PosterActivity.this) );
                    mCustomTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    mCustomTabsIntent.setPackage("com.android.chrome");
                    mCustomTabsIntent.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink1", "")));
                    startActivity(mCustomTabsIntent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // Calling onBackPressed gives the toolbar button the same ad-then-finish path as the
        // system back key.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        lout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen starts only inside onComplete. Each tap launches a new
                // CommanDataActivity instance, since no intent flags are set.
                AdDisplayHelper.showAdThen(PosterActivity.this,
                        new AdDisplayHelper.AdDisplayCallback() {
                            @Override
                            public final void onComplete() {
                                startActivity(new Intent(PosterActivity.this,CommanDataActivity.class).putExtra("pos",1));
                            }
                        });
            }
        });
        // lout2 to lout4 follow lout1's pattern with pos 2, 3 and 4, so the row order maps
        // directly onto the number CommanDataActivity receives.
        lout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayHelper.showAdThen(PosterActivity.this,
                        new AdDisplayHelper.AdDisplayCallback() {
                            @Override
                            public final void onComplete() {
                                startActivity(new Intent(PosterActivity.this,CommanDataActivity.class).putExtra("pos",2));
                            }
                        });            }
        });
        lout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayHelper.showAdThen(PosterActivity.this,
                        new AdDisplayHelper.AdDisplayCallback() {
                            @Override
                            public final void onComplete() {
                                startActivity(new Intent(PosterActivity.this,CommanDataActivity.class).putExtra("pos",3));
                            }
                        });            }
        });
        lout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayHelper.showAdThen(PosterActivity.this,
                        new AdDisplayHelper.AdDisplayCallback() {
                            @Override
                            public final void onComplete() {
                                startActivity(new Intent(PosterActivity.this,CommanDataActivity.class).putExtra("pos",4));
                            }
                        });            }
        });

        // img1 to img6 repeat the row pattern with pos 1 to 6. As a result, img1 to img4 open the
        // same entries as lout1 to lout4, and only img5 and img6 reach pos 5 and 6.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayHelper.showAdThen(PosterActivity.this,
                        new AdDisplayHelper.AdDisplayCallback() {
                            @Override
                            public final void onComplete() {
                                startActivity(new Intent(PosterActivity.this,CommanDataActivity.class).putExtra("pos",1));
                            }
                        });            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayHelper.showAdThen(PosterActivity.this,
                        new AdDisplayHelper.AdDisplayCallback() {
                            @Override
                            public final void onComplete() {
                                startActivity(new Intent(PosterActivity.this,CommanDataActivity.class).putExtra("pos",2));
                            }
                        });            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayHelper.showAdThen(PosterActivity.this,
                        new AdDisplayHelper.AdDisplayCallback() {
                            @Override
                            public final void onComplete() {
                                startActivity(new Intent(PosterActivity.this,CommanDataActivity.class).putExtra("pos",3));
                            }
                        });            }
        });
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayHelper.showAdThen(PosterActivity.this,
                        new AdDisplayHelper.AdDisplayCallback() {
                            @Override
                            public final void onComplete() {
                                startActivity(new Intent(PosterActivity.this,CommanDataActivity.class).putExtra("pos",4));
                            }
                        });            }
        });
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayHelper.showAdThen(PosterActivity.this,
                        new AdDisplayHelper.AdDisplayCallback() {
                            @Override
                            public final void onComplete() {
                                startActivity(new Intent(PosterActivity.this,CommanDataActivity.class).putExtra("pos",5));
                            }
                        });            }
        });
        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayHelper.showAdThen(PosterActivity.this,
                        new AdDisplayHelper.AdDisplayCallback() {
                            @Override
                            public final void onComplete() {
                                startActivity(new Intent(PosterActivity.this,CommanDataActivity.class).putExtra("pos",6));
                            }
                        });            }
        });
        // img7 and img8 go to DetailActivity instead and pass the text itself as "Des". No "pos"
        // is sent, so DetailActivity reads its default of 0.
        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayHelper.showAdThen(PosterActivity.this,
                        new AdDisplayHelper.AdDisplayCallback() {
                            @Override
                            public final void onComplete() {
                                // The seri_07 string is looked up when onComplete runs, after the
                                // ad step, not at the moment of the tap.
                                startActivity(new Intent(PosterActivity.this,DetailActivity.class).putExtra("Des",getResources().getString(R.string.seri_07)));
                            }
                        });            }
        });
        // Same as img7, but sends the seri_08 string as "Des".
        img8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDisplayHelper.showAdThen(PosterActivity.this,
                        new AdDisplayHelper.AdDisplayCallback() {
                            @Override
                            public final void onComplete() {
                                startActivity(new Intent(PosterActivity.this,DetailActivity.class).putExtra("Des",getResources().getString(R.string.seri_08)));
                            }
                        });            }
        });
    }

    /**
     * As in DetailActivity, finish runs only from onComplete and the default back behaviour is
     * never invoked. Taps on imgBack arrive here as well.
     */
    @Override
    public final void onBackPressed() {
        AdDisplayHelper.showAdThen(PosterActivity.this,
                new AdDisplayHelper.AdDisplayCallback() {
                    @Override
                    public final void onComplete() {
                        finish();
                    }
                });
    }
}

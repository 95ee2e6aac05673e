/*
 * Builds a guide screen that lists five topic titles for one section and opens DetailActivity for
 * the tapped title once AdDisplayHelper.showAdThen reports completion. The "pos" intent extra
 * picks the section. A stored "isNative" preference chooses between two layouts. In one, ad
 * containers are filled by AdDisplayHelper when adsEnabled is set; in the other, promotional image
 * cards open a stored link in a browser custom tab when tapped. onCreate binds the views, picks
 * the layout, wires the link listeners and then loads the section text, while leaving the screen
 * also goes through showAdThen before finish.
 */
package org.belvirex.puremanager.downloadertipss;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.b_2;

import com.facebook.ads.NativeAdLayout;
import com.mopub.mobileads.MoPubView;

import e.h_2;

import helpers.CustomTabColor;
import util.TextLoader;

import app.guide.AdDisplayHelper;

import org.belvirex.puremanager.downloadertipss.adutils.Guide_AppClass;

public class CommanDataActivity extends h_2 
{
    /**
     * Two promotional cards, visible only in the non-ad layout, where tapping them opens a stored
     * link.
     */
    public CardView ll_card, ll_card1;
    /**
     * Placeholder for the first native ad, passed to showNativeAd together with its wrapper
     * layouts.
     */
    public NativeAdLayout fb_fl_adplaceholder;
    /**
     * img1 and img2 hold the card posters and imgBottombar holds the strip image; the qureka_type
     * preference chooses which drawables they show.
     */
    public ImageView img1, img2, imgBottombar;
    public ImageView gifImageView,imgBack;
    /**
     * The five title rows, whose text and tap targets depend on pos.
     */
    public TextView guide1, guide2, guide3, guide4, guide5;
    /**
     * Section number read from the launching intent; only 1 to 6 select a text set, and any other
     * value leaves the rows as the layout defines them.
     */
    public int pos;
    /**
     * ll_nativeadfullview, lnr_ads and ll_ads wrap the first native ad; ll_ads is the outer one
     * whose visibility is toggled.
     */
    public LinearLayout ll_nativeadfullview;
    public LinearLayout ll_ads;
    public LinearLayout lnr_ads;


    //Native ad 2 in activity
    public LinearLayout ll_native2,ll_native2_new;
    /**
     * Views for the second native ad slot; they are bound to layout ids ending in 1, not 3.
     */
    public LinearLayout lnr_ads3;
    public NativeAdLayout fb_fl_adplaceholder3;

    //Banner ad in activity
    public MoPubView mopubAdview;
    /**
     * ll_ads5 is the outer banner container; it is hidden whenever banners are off.
     */
    public LinearLayout ll_nativeadfullview5;
    public LinearLayout lnr_ads5, ll_ads5;

    /**
     * Back does not call the inherited handler, so the screen closes only when the callback below
     * runs; the ad flow comes first, and the screen stays open until onComplete fires.
     */
    @Override
    public final void onBackPressed() {
        AdDisplayHelper.showAdThen(this, new AdDisplayHelper.AdDisplayCallback() {
            @Override
            public void  onComplete() {
                // finish sits inside the callback so closing happens after the ad flow, not at the
                // moment of the press.
                finish();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The inherited setup runs first so the activity is initialised before a layout is
        // attached.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout; with no content view set, those lookups
        // would return null.
        setContentView(R.layout.activity_comman_data);
        img1 = findViewById(R.id.img);
        img2 = findViewById(R.id.img1);


        //Native ad container 1
        lnr_ads = findViewById(R.id.lnr_ads);
        // The first native slot uses the ids with no suffix.
        ll_nativeadfullview = findViewById(R.id.ll_nativeadfullview);
        ll_ads = findViewById(R.id.ll_ads);
        fb_fl_adplaceholder = findViewById(R.id.fb_fl_adplaceholder);


        //Native Ad container 2
        lnr_ads3 = findViewById(R.id.lnr_ads1);
        // The second slot's fields are bound to the ids ending in 1, so field names and layout ids
        // do not line up by number.
        ll_native2 = findViewById(R.id.ll_nativeadfullview1);
        ll_native2_new = findViewById(R.id.ll_ads1);
        fb_fl_adplaceholder3 = findViewById(R.id.fb_fl_adplaceholder1);

        // The cards are bound before the isNative check because both branches change their
        // visibility.
        ll_card = findViewById(R.id.cardNative);
        ll_card1 = findViewById(R.id.cardNative1);
        //Banner ad container
        lnr_ads5 = findViewById(R.id.lnr_adsBanner);
        ll_nativeadfullview5 = findViewById(R.id.ll_nativeadfullviewBanner);
        ll_ads5 = findViewById(R.id.ll_adsBanner);
        mopubAdview = findViewById(R.id.mopubAdview);
        // imgBottombar is bound here too, since both branches below show or hide it.
        imgBottombar = findViewById(R.id.imgBottombar);
        // A branch is taken only when the value is exactly True or False, ignoring case. A missing
        // key reads as "" and matches neither, so cards, strip image and ad containers keep their
        // layout XML visibility. For example, "TRUE" enters this branch and "yes" enters none.
        if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("True")) {
            // In ad mode the promo cards and strip image are set to GONE so the ad slots take
            // their space.
            ll_card.setVisibility(View.GONE);
            ll_card1.setVisibility(View.GONE);
            imgBottombar.setVisibility(View.GONE);
            // adsEnabled is read separately for each of the three slots; each slot is shown and
            // filled when it is true and hidden when it is false.
            if (AdDisplayHelper.adsEnabled) {


                ll_ads.setVisibility(View.VISIBLE);
                // The helper receives the activity plus slot one's full-view, inner and
                // placeholder views.
                AdDisplayHelper.showNativeAd(this,ll_nativeadfullview,lnr_ads,fb_fl_adplaceholder);

            } else {
                // GONE removes the whole slot from the layout, so no empty gap is left where the
                // ad would be.
                ll_ads.setVisibility(View.GONE);
            }



            if (AdDisplayHelper.adsEnabled) {
                ll_native2_new.setVisibility(View.VISIBLE);
                // Same helper call as slot one, with the second set of views.
                AdDisplayHelper.showNativeAd(this,ll_native2,lnr_ads3,fb_fl_adplaceholder3);

            } else {
                ll_native2_new.setVisibility(View.GONE);
            }

            //banner ad
            if (AdDisplayHelper.adsEnabled) {
                ll_ads5.setVisibility(View.VISIBLE);
                // The banner uses showBannerAd with the MoPubView instead of a native placeholder.
                AdDisplayHelper.showBannerAd(this,ll_nativeadfullview5,lnr_ads5,mopubAdview);
            } else {
                ll_ads5.setVisibility(View.GONE);
            }

        } else if (Guide_AppClass.preferences.getString("isNative", "").equalsIgnoreCase("False")) {
            ll_card.setVisibility(View.VISIBLE);
            ll_card1.setVisibility(View.VISIBLE);
            imgBottombar.setVisibility(View.VISIBLE);
            ll_ads.setVisibility(View.GONE);
            ll_native2_new.setVisibility(View.GONE);
            ll_ads5.setVisibility(View.GONE);
            // qureka_type picks one of two image sets for posters and strip. Any value other than
            // the tested one, including a missing key read as "", gets the second set.
            if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
                img1.setImageResource(R.drawable.qurekaposter1);
                img2.setImageResource(R.drawable.qurekaposter2);
                imgBottombar.setImageResource(R.drawable.ic_banner1);
            } else {
                // This is the fallback image set, used whenever the qureka_type test fails.
                img1.setImageResource(R.drawable.atme3);

                img2.setImageResource(R.drawable.atme1);
                imgBottombar.setImageResource(R.drawable.atmebanner1);
            }
        }

        // The listeners are attached in every mode; in ad mode the card is GONE, so it receives no
        // taps.
        ll_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Builds a plain ACTION_VIEW intent and adds Custom Tabs extras to it by hand.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // A SESSION extra holding a null binder marks the intent as a custom tab
                    // request without a bound session.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    i.putExtras(extras);
                    // The toolbar colour comes from CustomTabColor.resolve for this activity.
                    int colorInt = CustomTabColor.resolve(CommanDataActivity.this);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    // Fixing the package skips the chooser. If that browser is not installed,
                    // startActivity throws and the catch below absorbs it.
                    i.setPackage("com.android.chrome");
                    // The link is read at tap time, so a changed preference takes effect without
                    // recreating the screen; an unset key yields an empty Uri.
                    i.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
                    startActivity(i, null);

                } catch (Exception e) {
                    // Failures such as no matching activity are only logged, and the tap then does
                    // nothing visible.
                    e.printStackTrace();
                }
            }
        });
        // The second card repeats the same intent steps but reads a different preference key.
        ll_card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    i.putExtras(extras);
                    int colorInt = CustomTabColor.resolve(CommanDataActivity.this);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    i.setPackage("com.android.chrome");
                    // This key, qurekalink1, is the only difference from the first card's intent.
                    i.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink1", "")));
                    startActivity(i, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The strip image opens the same qurekalink URL as the first card.
        imgBottombar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    i.putExtras(extras);
                    int colorInt = CustomTabColor.resolve(CommanDataActivity.this);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    i.setPackage("com.android.chrome");
                    // Same key as the first card and the coin icon, so these three entry points
                    // always open one URL.
                    i.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
                    startActivity(i, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A missing extra yields 0, which matches no branch at the end, so the rows keep their
        // layout text and get no listeners.
        pos = getIntent().getIntExtra("pos", 0);
        gifImageView = findViewById(R.id.gifImageView1);
        guide1 = findViewById(R.id.guide1);
        guide2 = findViewById(R.id.guide2);
        guide3 = findViewById(R.id.guide3);
        guide4 = findViewById(R.id.guide4);
        guide5 = findViewById(R.id.guide5);
        imgBack = findViewById(R.id.imgBack);
        //animated coin icon
        if (Guide_AppClass.preferences.getString("qureka_type", "").equalsIgnoreCase("qureka")) {
            gifImageView.setImageResource(R.drawable.ic_qure1);
        } else {
            gifImageView.setImageResource(R.drawable.atmecoin10);
        }

        // The animation is loaded from R.anim.blinkroate through the application context and
        // started at once, so it runs in every ad mode.
        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinkroate);
        gifImageView.startAnimation(myAnim);

        // The back image calls onBackPressed, so it goes through the same ad-then-finish path as
        // the system back action.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The animated icon is another way to reach the qurekalink URL, with an intent built
        // exactly like the card intents.
        gifImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    i.putExtras(extras);
                    int colorInt = CustomTabColor.resolve(CommanDataActivity.this);
                    i.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
                    i.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    i.setPackage("com.android.chrome");
                    i.setData(Uri.parse(Guide_AppClass.preferences.getString("qurekalink", "")));
                    startActivity(i, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Each branch pairs row n of section p with seri_0p_0n for its title and seri_0p_0n_cont
        // for its detail. For pos 1, guide3 shows seri_01_03 and tapping it leads to
        // seri_01_03_cont.
        if (pos==1){
            // TextLoader.load receives the context, the title string id and the target TextView
            // for each row.
            TextLoader.load(CommanDataActivity.this, R.string.seri_01_01,guide1);
            TextLoader.load(CommanDataActivity.this, R.string.seri_01_02,guide2);
            TextLoader.load(CommanDataActivity.this, R.string.seri_01_03,guide3);
            TextLoader.load(CommanDataActivity.this, R.string.seri_01_04,guide4);
            TextLoader.load(CommanDataActivity.this, R.string.seri_01_05,guide5);


            // A tap runs showAdThen and starts DetailActivity only inside onComplete, so nothing
            // opens until the helper calls back.
            guide1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            // The intent is created inside the callback, so a tap whose ad flow
                            // never completes starts no activity.
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);

                            // b_2.c receives the activity, the detail string id, this intent and
                            // the key "Des". It runs before startActivity, so anything it does
                            // with the intent is in place when the intent is launched.
                            b_2.c(CommanDataActivity.this, R.string.seri_01_01_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });
            // guide2 follows the same ad-then-open pattern with seri_01_02_cont.
            guide2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_01_02_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            // guide3 follows the same pattern with seri_01_03_cont.
            guide3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_01_03_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            // guide4 follows the same pattern with seri_01_04_cont.
            guide4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_01_04_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            // guide5 follows the same pattern with seri_01_05_cont, which completes the five rows
            // of section 1.
            guide5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_01_05_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

        } else if (pos==2) {

            // Section 2 uses the seri_02 ids; for example, guide5 shows seri_02_05 and tapping it
            // leads to seri_02_05_cont.
            TextLoader.load(CommanDataActivity.this, R.string.seri_02_01,guide1);
            TextLoader.load(CommanDataActivity.this, R.string.seri_02_02,guide2);
            TextLoader.load(CommanDataActivity.this, R.string.seri_02_03,guide3);
            TextLoader.load(CommanDataActivity.this, R.string.seri_02_04,guide4);
            TextLoader.load(CommanDataActivity.this, R.string.seri_02_05,guide5);

            // Each listener replaces nothing earlier, because only one pos branch ever runs per
            // onCreate.
            guide1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_02_01_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });
            guide2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_02_02_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_02_03_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_02_04_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            // Every row keeps the key "Des"; only the string id changes between
                            // rows and sections.
                            b_2.c(CommanDataActivity.this, R.string.seri_02_05_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });
        } else if (pos == 3) {
            // Section 3 uses the seri_03 ids in the same row order.
            TextLoader.load(CommanDataActivity.this, R.string.seri_03_01,guide1);
            TextLoader.load(CommanDataActivity.this, R.string.seri_03_02,guide2);
            TextLoader.load(CommanDataActivity.this, R.string.seri_03_03,guide3);
            TextLoader.load(CommanDataActivity.this, R.string.seri_03_04,guide4);
            TextLoader.load(CommanDataActivity.this, R.string.seri_03_05,guide5);

            guide1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            // The detail id always matches the row's title id plus the _cont
                            // suffix; changing one without the other breaks that pairing.
                            b_2.c(CommanDataActivity.this, R.string.seri_03_01_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });
            guide2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_03_02_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_03_03_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_03_04_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_03_05_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });
        } else if (pos == 4) {
            // Section 4 uses the seri_04 ids, so guide2 shows seri_04_02 and leads to
            // seri_04_02_cont.
            TextLoader.load(CommanDataActivity.this, R.string.seri_04_01,guide1);
            TextLoader.load(CommanDataActivity.this, R.string.seri_04_02,guide2);
            TextLoader.load(CommanDataActivity.this, R.string.seri_04_03,guide3);
            TextLoader.load(CommanDataActivity.this, R.string.seri_04_04,guide4);
            TextLoader.load(CommanDataActivity.this, R.string.seri_04_05,guide5);

            guide1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_04_01_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });
            guide2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_04_02_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_04_03_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_04_04_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_04_05_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

        } else if (pos == 5) {

            // Section 5 uses the seri_05 ids with the same five-row mapping.
            TextLoader.load(CommanDataActivity.this, R.string.seri_05_01, guide1);
            TextLoader.load(CommanDataActivity.this, R.string.seri_05_02, guide2);
            TextLoader.load(CommanDataActivity.this, R.string.seri_05_03, guide3);
            TextLoader.load(CommanDataActivity.this, R.string.seri_05_04, guide4);
            TextLoader.load(CommanDataActivity.this, R.string.seri_05_05, guide5);
            guide1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_05_01_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });
            guide2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_05_02_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_05_03_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_05_04_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_05_05_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

        } else if (pos == 6) {

            // Section 6 is the last value handled; pos 0, a negative number, or 7 and above fall
            // through every branch with no default case.
            TextLoader.load(CommanDataActivity.this, R.string.seri_06_01, guide1);
            TextLoader.load(CommanDataActivity.this, R.string.seri_06_02, guide2);
            TextLoader.load(CommanDataActivity.this, R.string.seri_06_03, guide3);
            TextLoader.load(CommanDataActivity.this, R.string.seri_06_04, guide4);
            TextLoader.load(CommanDataActivity.this, R.string.seri_06_05, guide5);
            guide1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            // Each row of section 6 still goes through showAdThen before b_2.c and
                            // startActivity, keeping the same order as the other sections.
                            b_2.c(CommanDataActivity.this, R.string.seri_06_01_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });
            guide2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_06_02_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_06_03_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            b_2.c(CommanDataActivity.this, R.string.seri_06_04_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });

            guide5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdDisplayHelper.showAdThen(CommanDataActivity.this, new AdDisplayHelper.AdDisplayCallback() {
                        @Override
                        public void  onComplete() {
                            Intent i =new Intent(CommanDataActivity.this, DetailActivity.class);
                            // This is the fifth row of the last section; after this branch
                            // onCreate returns, and the screen waits for taps, back presses or ad
                            // callbacks.
                            b_2.c(CommanDataActivity.this, R.string.seri_06_05_cont, i,"Des");
                            startActivity(i);
                        }
                    });
                }
            });
        }
    }
}

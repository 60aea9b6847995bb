/*
 * Chooses and builds the view object that renders an ad for a numeric template id, in two parallel
 * families: buildAdViewChecked returns BaseNativeAdView2 subclasses and buildLegacyAdView returns
 * BaseNativeAdView subclasses. createAdView and createLegacyAdView are the usual entry points, and
 * each delegates with isCheck set to true. With that flag, a non-null config that carries neither
 * image URLs nor an ad view is sent to a fixed fallback template before the id is looked at.
 * Template lookup is a chain of nested switches, each inner one reached only through the outer
 * default, so an id that no case matches lands in the innermost default. Every call builds a new
 * view from the given context and parent group, and each method wraps its work in the same
 * wall-clock timing and console print, which leaves the result unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * All methods are static and no fields are declared, so calls share no state inside this class
 * beyond the arguments each one receives.
 */
public class AdViewFactory {

    /**
     * Entry point for the BaseNativeAdView family. It passes isCheck as true, so a non-null config
     * with no image URLs and no ad view yields NativeAdRenderer whatever templateId says. A null
     * config skips that check and goes straight to the template switch.
     */
    public static BaseNativeAdView createLegacyAdView(int templateId, Context context, ViewGroup layout, BaseAdView<?> config) {
        // Timing pattern repeated through this class: elapsed is the difference of two
        // System.currentTimeMillis readings, and the print below depends only on that difference,
        // so the returned view is the same whether or not it runs.
        long startTime = System.currentTimeMillis();
        // The selection logic stays in buildLegacyAdView, which callers can also invoke directly
        // with isCheck false to bypass the empty-config test.
        BaseNativeAdView adRenderer = buildLegacyAdView(templateId, context, layout, config, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360905L) {
            System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRenderer;
    }

    /**
     * Builds a BaseNativeAdView2 for templateId. When isCheck is false the config is not inspected
     * at all and may be null. When it is true, the emptiness test below can override the id.
     * context and viewGroup are passed unchanged to the chosen constructor, and nothing else is
     * done to the new view here.
     */
    public static BaseNativeAdView2 buildAdViewChecked(int templateId, Context context, ViewGroup viewGroup, BaseAdView<?> config, boolean isCheck) {
        // startTime is read before the gate, so the measured span covers both the emptiness check
        // and the construction of the view.
        long startTime = System.currentTimeMillis();
        // Reads as: use the template switch unless checking is on, the config exists and it is
        // empty. The config == null test must come before isConfigEmpty, which dereferences config
        // without a null guard of its own. Example: with isCheck true and a config whose URL list
        // is empty but whose ad view is non-null, isConfigEmpty gives false, so templateId is
        // honoured.
        if (!isCheck || config == null || !isConfigEmpty(config)) {
            // Ids are spread over two switch levels: 6 to 9 here and the rest in the nested switch
            // under default. An id absent from both levels, such as 1, ends at the inner default
            // and gets InteractionAdView2.
            switch (templateId) {
                case 6: {
                    // Each case constructs, times and returns in its own block, so no case falls
                    // through to the next. A new case needs its own return statement.
                    NativeStyle2AdView nativeStyle2AdView = new NativeStyle2AdView(context, viewGroup);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360905L) {
                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return nativeStyle2AdView;
                }
                case 7: {
                    NativeAdViewHolder2 nativeAdViewHolder2 = new NativeAdViewHolder2(context, viewGroup);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360905L) {
                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return nativeAdViewHolder2;
                }
                // Templates 8 and 9 build the same class as the inner default, so in this method
                // they differ from an unknown id only in which branch returns.
                case 8: {
                    InteractionAdView2 nativeStyle8AdView = new InteractionAdView2(context, viewGroup);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360905L) {
                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return nativeStyle8AdView;
                }
                case 9: {
                    InteractionAdView2 nativeStyle9AdView = new InteractionAdView2(context, viewGroup);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360905L) {
                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return nativeStyle9AdView;
                }
                // Reached for every id other than 6, 7, 8 and 9. The nested switch tests the same
                // templateId again, so a new id may go in either level, but a value placed in the
                // outer switch is never seen by the inner one.
                default:
                    switch (templateId) {
                        // Template 16 builds the same DefaultBannerRender used as the empty-config
                        // fallback at the end of this method, so the returned type alone does not
                        // show which path produced it.
                        case 16: {
                            DefaultBannerRender nativeStyle16AdView = new DefaultBannerRender(context, viewGroup);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return nativeStyle16AdView;
                        }
                        case 17: {
                            AdTemplateView2 adTemplateView2 = new AdTemplateView2(context, viewGroup);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return adTemplateView2;
                        }
                        case 18: {
                            InteractionStyleEightView interactionStyleEightView = new InteractionStyleEightView(context, viewGroup);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return interactionStyleEightView;
                        }
                        case 19: {
                            BannerInteractionView bannerInteractionView = new BannerInteractionView(context, viewGroup);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return bannerInteractionView;
                        }
                        case 20: {
                            InteractionAdView interactionAdView = new InteractionAdView(context, viewGroup);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return interactionAdView;
                        }
                        case 25: {
                            NativeStyle11AdView nativeStyle11AdView = new NativeStyle11AdView(context, viewGroup);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return nativeStyle11AdView;
                        }
                        case 26: {
                            CountdownBannerView countdownBannerView = new CountdownBannerView(context, viewGroup);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return countdownBannerView;
                        }
                        case 33: {
                            NativeInteractionAdView nativeInteractionAdView = new NativeInteractionAdView(context, viewGroup);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return nativeInteractionAdView;
                        }
                        case 50: {
                            InteractionStyle14AdView interactionStyle14AdView2 = new InteractionStyle14AdView(context, viewGroup);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return interactionStyle14AdView2;
                        }
                        // Catch-all for ids unmatched at both levels, including zero and
                        // negatives. No branch rejects an id, so an unknown template quietly
                        // yields InteractionAdView2.
                        default: {
                            InteractionAdView2 interactionAdView2 = new InteractionAdView2(context, viewGroup);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return interactionAdView2;
                        }
                    }
            }
        }
        // No images and no ad view: fall back to the plain template
        DefaultBannerRender nativeStyle16AdView2 = new DefaultBannerRender(context, viewGroup);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360905L) {
            System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached only when isCheck is true, config is non-null and isConfigEmpty returned true;
        // templateId plays no part on this path.
        return nativeStyle16AdView2;
    }

    /**
     * Entry point for the BaseNativeAdView2 family, mirroring createLegacyAdView: it sets isCheck
     * to true and returns whatever buildAdViewChecked builds, adding only its own outer timing
     * around the call.
     */
    public static BaseNativeAdView2 createAdView(int templateId, Context context, ViewGroup layout, BaseAdView<?> config) {
        long startTime = System.currentTimeMillis();
        BaseNativeAdView2 buildAdViewChecked = buildAdViewChecked(templateId, context, layout, config, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360905L) {
            System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buildAdViewChecked;
    }

    private static boolean isConfigEmpty(@NonNull BaseAdView<?> config) {
        long startTime = System.currentTimeMillis();
        // Worked cases: URLs null and ad view null gives true; an empty URL list and a null ad
        // view gives true; one URL with a null ad view gives false; null URLs with an ad view set
        // gives false. The || short-circuits, so isEmpty runs only after the first getImageUrls
        // call returned non-null.
        boolean z = (config.getImageUrls() == null || config.getImageUrls().isEmpty()) && config.getAdView() == null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360905L) {
            System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Builds a BaseNativeAdView for templateId behind the same isCheck gate as buildAdViewChecked,
     * but with a different set of ids and with NativeAdRenderer as both the empty-config fallback
     * and the final default.
     */
    public static BaseNativeAdView buildLegacyAdView(int templateId, Context context, ViewGroup layout, BaseAdView<?> config, boolean isCheck) {
        long startTime = System.currentTimeMillis();
        // Same gate as in buildAdViewChecked. The null test has to come first because
        // isConfigEmpty does not guard against a null config.
        if (!isCheck || config == null || !isConfigEmpty(config)) {
            // Lookup runs through four switch levels, each reached only through the previous
            // default: 1 to 15 (not every value), then 21 to 24, then 34 to 49, then 55 to 57.
            // Example: id 12 matches none of them and falls through all four to NativeAdRenderer;
            // id 2 does the same.
            switch (templateId) {
                // NativeAdRenderer is built for ids 1, 10, 15, 38, 39 and 41, as well as for
                // unknown ids and the empty-config fallback.
                case 1: {
                    NativeAdRenderer nativeAdStyle1View = new NativeAdRenderer(context, layout);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360905L) {
                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return nativeAdStyle1View;
                }
                case 3: {
                    NewsAdView singleImageAdView = new NewsAdView(context, layout);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360905L) {
                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return singleImageAdView;
                }
                case 4: {
                    // Chooses by image count: more than one URL gives NativeAdStyle4View. A single
                    // URL, an empty or null list, or a null config falls to NewsAdView, the class
                    // also used for id 3. The null test on config is needed here because with
                    // isCheck false, or with a null config, this switch is reached without any
                    // earlier check.
                    if (config != null && config.getImageUrls() != null && config.getImageUrls().size() > 1) {
                        NativeAdStyle4View multiImageAdView = new NativeAdStyle4View(context, layout);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360905L) {
                            System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return multiImageAdView;
                    }
                    NewsAdView singleImageAdView = new NewsAdView(context, layout);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360905L) {
                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return singleImageAdView;
                }
                case 10: {
                    NativeAdRenderer nativeAdStyle10View = new NativeAdRenderer(context, layout);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360905L) {
                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return nativeAdStyle10View;
                }
                case 11: {
                    NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(context, layout);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360905L) {
                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return nativeAdViewHolder;
                }
                case 13: {
                    BannerAdStyle7View bannerAdStyle7View = new BannerAdStyle7View(context, layout);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360905L) {
                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return bannerAdStyle7View;
                }
                case 14: {
                    NativeAdStyle8View nativeAdStyle8View = new NativeAdStyle8View(context, layout);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360905L) {
                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return nativeAdStyle8View;
                }
                case 15: {
                    NativeAdRenderer nativeStyle15AdView = new NativeAdRenderer(context, layout);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360905L) {
                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return nativeStyle15AdView;
                }
                // Reached for any id not in the first switch. An id listed in both an outer and an
                // inner switch would only ever match the outer case.
                default:
                    switch (templateId) {
                        case 21: {
                            // Ids 21 and 22 share NativeAdLayout2 and differ only in the third
                            // constructor argument, 3 versus 2.
                            NativeAdLayout2 nativeAdLayout2 = new NativeAdLayout2(context, layout, 3);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return nativeAdLayout2;
                        }
                        case 22: {
                            NativeAdLayout2 nativeAdLayout22 = new NativeAdLayout2(context, layout, 2);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return nativeAdLayout22;
                        }
                        case 23: {
                            // Ids 23 and 24 share NativeAdHolder with the same two argument values
                            // in the opposite order: 23 passes 2 and 24 passes 3. Swapping these
                            // literals changes which id gets which variant.
                            NativeAdHolder nativeAdHolder = new NativeAdHolder(context, layout, 2);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return nativeAdHolder;
                        }
                        case 24: {
                            NativeAdHolder nativeAdHolder2 = new NativeAdHolder(context, layout, 3);
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1709623360905L) {
                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return nativeAdHolder2;
                        }
                        // The third level covers 34 to 49 inclusive, and every id in that range
                        // has its own case.
                        default:
                            switch (templateId) {
                                case 34: {
                                    NewsStyleAdView newsStyleAdView = new NewsStyleAdView(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return newsStyleAdView;
                                }
                                case 35: {
                                    NativeNewsAdView nativeNewsAdView = new NativeNewsAdView(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return nativeNewsAdView;
                                }
                                case 36: {
                                    NewsAdStyle14Holder newsAdStyle14Holder = new NewsAdStyle14Holder(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return newsAdStyle14Holder;
                                }
                                case 37: {
                                    NewsAdStyle15Holder newsAdStyle15Holder = new NewsAdStyle15Holder(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return newsAdStyle15Holder;
                                }
                                case 38: {
                                    NativeAdRenderer nativeAdStyle38View = new NativeAdRenderer(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return nativeAdStyle38View;
                                }
                                case 39: {
                                    NativeAdRenderer nativeAdStyle39View = new NativeAdRenderer(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return nativeAdStyle39View;
                                }
                                case 40: {
                                    NativeAdStyle18View nativeAdStyle40View = new NativeAdStyle18View(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return nativeAdStyle40View;
                                }
                                case 41: {
                                    NativeAdRenderer nativeAdStyle41View = new NativeAdRenderer(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return nativeAdStyle41View;
                                }
                                case 42: {
                                    NativeAdStyle20View nativeAdStyle20View = new NativeAdStyle20View(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return nativeAdStyle20View;
                                }
                                case 43: {
                                    NativeAdView nativeAdStyle43View = new NativeAdView(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return nativeAdStyle43View;
                                }
                                case 44: {
                                    NativeAdStyle22View nativeAdStyle22View = new NativeAdStyle22View(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return nativeAdStyle22View;
                                }
                                case 45: {
                                    NewsAdLoader newsAdLoader = new NewsAdLoader(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return newsAdLoader;
                                }
                                case 46: {
                                    NativeAdStyle24Render nativeAdStyle24Render = new NativeAdStyle24Render(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return nativeAdStyle24Render;
                                }
                                case 47: {
                                    NativeStyle25AdView nativeStyle25AdView = new NativeStyle25AdView(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return nativeStyle25AdView;
                                }
                                case 48: {
                                    BannerViewHolder2 bannerViewHolder2 = new BannerViewHolder2(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return bannerViewHolder2;
                                }
                                case 49: {
                                    NewsSingleImgAdView newsSingleImgAdView = new NewsSingleImgAdView(context, layout);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1709623360905L) {
                                        System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return newsSingleImgAdView;
                                }
                                // Last level: only 55, 56 and 57. Gaps such as 25 to 33 and 50 to
                                // 54 are matched nowhere in this method, so ids that
                                // buildAdViewChecked handles, such as 25, 26, 33 and 50, land in
                                // the default below.
                                default:
                                    switch (templateId) {
                                        case 55: {
                                            BannerAdView bannerAdView = new BannerAdView(context, layout);
                                            long elapsed = System.currentTimeMillis() - startTime;
                                            if (elapsed > 1709623360905L) {
                                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                            }
                                            return bannerAdView;
                                        }
                                        case 56: {
                                            AdTemplateView adTemplateView = new AdTemplateView(context, layout);
                                            long elapsed = System.currentTimeMillis() - startTime;
                                            if (elapsed > 1709623360905L) {
                                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                            }
                                            return adTemplateView;
                                        }
                                        case 57: {
                                            // Id 57 is the only case whose class comes from an
                                            // imported package rather than from this one.
                                            NativeAdStyle29 nativeAdStyle29 = new NativeAdStyle29(context, layout);
                                            long elapsed = System.currentTimeMillis() - startTime;
                                            if (elapsed > 1709623360905L) {
                                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                            }
                                            return nativeAdStyle29;
                                        }
                                        // Default for the whole chain. No id is rejected, so a
                                        // mistyped or new template id renders with
                                        // NativeAdRenderer.
                                        default: {
                                            NativeAdRenderer nativeAdRenderer = new NativeAdRenderer(context, layout);
                                            long elapsed = System.currentTimeMillis() - startTime;
                                            if (elapsed > 1709623360905L) {
                                                System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                            }
                                            return nativeAdRenderer;
                                        }
                                    }
                            }
                    }
            }
        }
        // No images and no ad view: fall back to the plain template
        NativeAdRenderer nativeStyle15AdView = new NativeAdRenderer(context, layout);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360905L) {
            System.out.println(elapsed + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fallback for an empty config when isCheck is true. It is the same class as the final
        // default, so for an unknown id the checked and unchecked paths return the same type.
        return nativeStyle15AdView;
    }
}

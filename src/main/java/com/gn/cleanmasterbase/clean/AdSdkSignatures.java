/*
 * Maps short Android permission names to localized labels, and lists advertising SDKs as pairs of
 * a fully qualified class name and a display label. privilegeLabel is a plain lookup. It compares
 * the given name against a fixed chain of constants and, for the first match, reads a string
 * resource through the Context. The signature pairs are public static arrays gathered into two
 * tables, a short one of four entries and a long one. Both tables hold references to the same pair
 * arrays, so code that walks either table sees those entries in the order written.
 */
package com.gn.cleanmasterbase.clean;

import android.content.Context;

import com.gn.cleanmasterbase.R;

/**
 * Has only static members and keeps no instance state; everything is reached through the class
 * name.
 */
public class AdSdkSignatures
{

    /**
     * Returns the label for a permission given without its android.permission. prefix, so "CAMERA"
     * matches but "android.permission.CAMERA" falls through every branch. Comparison is exact and
     * case-sensitive, and a null permission throws NullPointerException at the first equals call.
     */
    public static String privilegeLabel(Context context, String permission)
    {
        // Stays empty when no branch matches, so callers get an empty string rather than null for
        // an unknown permission.
        String label = "";
        // Coarse and fine location share one label, and so do reading and writing contacts and the
        // two bookmark permissions, while reading and sending SMS get separate labels. Every
        // constant in the chain is distinct, so branch order does not change the result.
        if (permission.equals("ACCESS_COARSE_LOCATION") || permission.equals("ACCESS_FINE_LOCATION"))
            label = context.getString(R.string.privilege_location);
        else if (permission.equals("MANAGE_ACCOUNTS"))
            label = context.getString(R.string.privilege_account);
        else if (permission.equals("BLUETOOTH_ADMIN"))
            label = context.getString(R.string.privilege_bt);
        else if (permission.equals("CALL_PHONE"))
            label = context.getString(R.string.privilege_call);
        else if (permission.equals("CAMERA"))
            label = context.getString(R.string.privilege_camera);
        else if (permission.equals("CHANGE_NETWORK_STATE"))
            label = context.getString(R.string.privilege_network);
        else if (permission.equals("CHANGE_WIFI_STATE"))
            label = context.getString(R.string.privilege_wifi);
        else if (permission.equals("GET_TASKS"))
            label = context.getString(R.string.privilege_tasks);
        else if (permission.equals("INTERNET"))
            label = context.getString(R.string.privilege_internet);
        else if (permission.equals("MOUNT_FORMAT_FILESYSTEMS"))
            label = context.getString(R.string.privilege_format);
        else if (permission.equals("READ_CONTACTS") || permission.equals("WRITE_CONTACTS"))
            label = context.getString(R.string.privilege_contact);
        else if (permission.equals("READ_PHONE_STATE"))
            label = context.getString(R.string.privilege_sim);
        else if (permission.equals("READ_SMS"))
            label = context.getString(R.string.privilege_rd_sms);
        else if (permission.equals("READ_LOGS"))
            label = context.getString(R.string.privilege_log);
        else if (permission.equals("SEND_SMS"))
            label = context.getString(R.string.privilege_st_sms);
        else if (permission.equals("WAKE_LOCK"))
            label = context.getString(R.string.privilege_wake);
        else if (permission.equals("WRITE_EXTERNAL_STORAGE"))
            label = context.getString(R.string.privilege_sd);
        else if (permission.equals("READ_HISTORY_BOOKMARKS") || permission.equals("WRITE_HISTORY_BOOKMARKS"))
            label = context.getString(R.string.privilege_bookmark);
        else if (permission.equals("INSTALL_SHORTCUT"))
            label = context.getString(R.string.privilege_shortcut_home);
        // The label is fetched from the Context's resources on each call; nothing is cached in
        // this class.
        return label;
    }

    /**
     * Each signature is a two-element array: index 0 holds a fully qualified class name and index
     * 1 the label shown to the user. final fixes only the field reference, so any caller can still
     * write to the array contents.
     */
    public static final String googleMobileAds[] = {
        "com.google.android.gms.ads.AdView", "Google Mobile Ads"
    };
    public static final String adMob[] = {
        "com.google.ads.AdView", "AdMob"
    };
    public static final String airPush[] = {
        "com.airpush.android.Airpush", "AirPush"
    };
    public static final String millennialMedia[] = {
        "com.millennialmedia.android.MMAdViewController", "Millennial Media"
    };
    public static final String leadbolt[] = {
        "com.pad.android.util.AdRequest", "Leadbolt"
    };
    public static final String adWhirl[] = {
        "com.adwhirl.AdWhirlManager", "AdWhirl"
    };
    public static final String mobClix[] = {
        "com.mobclix.android.sdk.Mobclix", "MobClix"
    };
    public static final String inMobi[] = {
        "com.inmobi.androidsdk.IMAdView", "InMobi"
    };
    public static final String mobFox[] = {
        "com.adsdk.sdk.AdManager", "MobFox"
    };
    public static final String tapJoy[] = {
        "com.tapjoy.TapjoyConnect", "TapJoy"
    };
    public static final String startApp[] = {
        "com.apperhand.device.android.AndroidSDKProvider", "StartApp"
    };
    public static final String zestAdz[] = {
        "com.zestadz.android.ZestadzAd", "ZestAdz"
    };
    public static final String mdotM[] = {
        "com.mdotm.android.view.MdotMAdView", "MdotM"
    };
    public static final String applifier[] = {
        "com.applifier.impact.android.ApplifierImpact", "Applifier Everyplay GameAds"
    };
    public static final String appNext[] = {
        "com.appnext.appnextsdk.Appnext", "AppNext"
    };
    public static final String casee[] = {
        "cn.casee.adsdk.interstitial.CaseeInterstitialAd", "Casee"
    };
    public static final String moPub[] = {
        "com.mopub.mobileads.AdView", "MoPub"
    };
    public static final String greyStripe[] = {
        "com.greystripe.sdk.GSAd", "GreyStripe"
    };
    public static final String inneractive[] = {
        "com.inneractive.api.ads.InneractiveAdView", "Inneractive"
    };
    public static final String adlantis[] = {
        "jp.adlantis.android.AdlantisAd", "Ad-lantis"
    };
    public static final String pontiflex[] = {
        "com.pontiflex.mobile.webview.sdk.AdManager", "Pontiflex Offers"
    };
    public static final String smaato[] = {
        "com.smaato.soma.BannerView", "Smaato"
    };
    public static final String appFlood[] = {
        "com.appflood.AFBannerView", "AppFlood"
    };
    public static final String appia[] = {
        "com.appia.sdk.Appia", "Appia"
    };
    public static final String appBrain[] = {
        "com.appbrain.AppBrainActivity", "AppBrain AppLift"
    };
    public static final String tapForTap[] = {
        "com.tapfortap.Banner", "Tap for Tap "
    };
    public static final String medibaAdmaker[] = {
        "mediba.ad.sdk.android.openx.MasAdView", "Mediba Admaker"
    };
    public static final String adMarvel[] = {
        "", "AdMarvel"
    };
    /**
     * This entry and the next name different classes under one package root and carry separate
     * labels, so each class is recognized on its own.
     */
    public static final String youMiBanner[] = {
        "net.youmi.android.AdManager", "YouMiBanner"
    };
    public static final String youMiAppWall[] = {
        "net.youmi.android.appoffers.YoumiOffersManager", "YouMiAppWall"
    };
    public static final String doMob[] = {
        "cn.domob.android.ads.DomobAdView", "DoMob"
    };
    public static final String madvertise[] = {
        "de.madvertise.android.sdk.MadvertiseView", "Madvertise"
    };
    /**
     * Shares its label with the next entry but names a different class, so the label alone does
     * not tell which of the two classes an entry stands for.
     */
    public static final String superRewards[] = {
        "com.adknowledge.superrewards.SuperRewards", "AdKnowledge Super Rewards"
    };
    public static final String superRewardsTracker[] = {
        "com.adknowledge.superrewards.tracking.SRAppInstallTracker", "AdKnowledge Super Rewards"
    };
    /**
     * Shares its class name with the next entry and differs only in the label, so a match on that
     * class name corresponds to both entries.
     */
    public static final String moolahNotification[] = {
        "com.moolah.Moolah", "Moolah Media Notification"
    };
    public static final String moolahRegistration[] = {
        "com.moolah.Moolah", "Moolah Media Registration Form"
    };
    public static final String appLovin[] = {
        "com.applovin.sdk.AppLovinSdk", "AppLovin"
    };
    public static final String adwo[] = {
        "com.adwo.adsdk.AdwoAdView", "Adwo"
    };
    public static final String trademob[] = {
        "com.trademob.tracking.api.TMUniversalTracking", "Trademob"
    };
    public static final String wiYunAds[] = {
        "com.wiyun.ad.AdView", "WiYun Ads"
    };
    public static final String wiYunAppwall[] = {
        "com.wiyun.offer.WiOffer", "WiYun Appwall"
    };
    public static final String vpon[] = {
        "com.vpon.adon.android.AdManager", "Vpon"
    };
    public static final String adsMogo[] = {
        "com.admogo.AdMogoManager", "AdsMogo"
    };
    public static final String wooboo[] = {
        "com.wooboo.adlib_android.WoobooAdView", "Wooboo"
    };
    public static final String medialets[] = {
        "com.medialets.android.analytics.MMAnalyticsManager", "Medialets"
    };
    public static final String jumptap[] = {
        "com.jumptap.adtag.JtAdView", "Jumptap"
    };
    public static final String chartboost[] = {
        "com.chartboost.sdk.ChartBoost", "Chartboost"
    };
    public static final String vdopia[] = {
        "com.vdopia.client.android.VDO", "VDopia"
    };
    public static final String playHaven[] = {
        "com.playhaven.android.view.PlayHavenView", "PlayHaven"
    };
    public static final String sponsorPay[] = {
        "com.sponsorpay.sdk.android.SponsorPay", "Sponsorpay"
    };
    public static final String adfonic[] = {
        "com.adfonic.android.AdfonicView", "Adfonic"
    };
    public static final String nexage[] = {
        "", "Nexage"
    };
    public static final String vServ[] = {
        "mobi.vserv.android.adengine.VservAdManager", "VServ"
    };
    public static final String burstly[] = {
        "com.burstly.lib.ui.BurstlyView", "Burstly"
    };
    public static final String tapIt[] = {
        "com.tapit.adview.AdViewCore", "TapIt"
    };
    public static final String sellAring[] = {
        "com.sellaring.sdk.SellARingSdk", "sellAring"
    };
    public static final String adIQuity[] = {
        "com.adiquity.android.AdIquityAdView", "AdIQuity"
    };
    public static final String papayaOffer[] = {
        "com.papaya.PPYSocial", "Papaya Offer"
    };
    public static final String mojiva[] = {
        "com.moceanmobile.mast.MASTAdView", "Mojiva"
    };
    public static final String mobPartner[] = {
        "com.mobpartner.android.publisher.views.MobPartnerAdBanner", "MobPartner"
    };
    public static final String buzzCity[] = {
        "buzzcity.android.sdk.BCAdsClientBanner", "BuzzCity"
    };
    public static final String adModa[] = {
        "com.admoda.AdView", "AdModa"
    };
    public static final String sendDroid[] = {
        "com.senddroid.SendDroid", "SendDroid"
    };
    public static final String flurry[] = {
        "com.flurry.android.AdUnit", "Flurry"
    };
    public static final String aarki[] = {
        "com.aarki.AarkiOfferManager", "Aarki"
    };
    public static final String adsymptotic[] = {
        "com.android.adsymp.ad.ASAdBannerView", "Adsymptotic"
    };
    public static final String huntMobile[] = {
        "com.MASTASdView.MASTASdView", "Hunt Mobile"
    };
    public static final String brightRoll[] = {
        "com.brightroll.androidsdk.Ad", "BrightRoll"
    };
    public static final String komliMobile[] = {
        "com.komlimobile.sdk.KomliMobileView", "Komli Mobile"
    };
    public static final String pushApps[] = {
        "com.groboot.pushapps.PushManager", "PushApps"
    };
    public static final String appWiz[] = {
        "com.analitics.api.AdBanner", "AppWiz"
    };
    /**
     * Holds the first four pairs of allNetworks as the very same array objects, not copies, so
     * writing an element through either table changes what the other one sees.
     */
    public static final String allNetworksWithCore[][] = {
        googleMobileAds, adMob, airPush, millennialMedia
    };
    /**
     * Any loop over the table visits the pairs in this order; the first four entries are the same
     * ones as in allNetworksWithCore.
     */
    public static final String allNetworks[][] = {
        googleMobileAds, adMob, airPush, millennialMedia, leadbolt, adWhirl, mobClix, inMobi, 
        mobFox, tapJoy, startApp, zestAdz, mdotM, applifier, appNext, casee, 
        moPub, greyStripe, inneractive, adlantis, pontiflex, smaato, appFlood, appia, 
        appBrain, tapForTap, medibaAdmaker, adMarvel, youMiBanner, youMiAppWall, doMob, madvertise, 
        superRewards, superRewardsTracker, moolahNotification, moolahRegistration, appLovin, adwo, trademob, wiYunAds, 
        wiYunAppwall, vpon, adsMogo, wooboo, medialets, jumptap, chartboost, 
        vdopia, playHaven, sponsorPay, adfonic, nexage, vServ, burstly, tapIt, 
        sellAring, adIQuity, papayaOffer, mojiva, mobPartner, buzzCity, sendDroid, flurry, 
        aarki, adsymptotic, huntMobile, brightRoll, komliMobile, pushApps, appWiz
    };

}

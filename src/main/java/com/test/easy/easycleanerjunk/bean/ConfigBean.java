/*
 * Mutable holder of tuning values: counts, intervals, switches and other settings stored as ints,
 * plus one long delay. A field with a declared default starts at that value; every other field
 * starts at 0. Each field has one getter and one setter, which read or write it with no range
 * checks, so zero, negative or very large values pass straight through. Nothing here is
 * synchronized, so an instance shared between threads needs outside coordination.
 */
package com.test.easy.easycleanerjunk.bean;

public final class ConfigBean {
    /**
     * delay is the only long field and starts at 0 until setDelay is called.
     */
    private long delay;
    private int admobTrueMaxFlase;

    /**
     * This field and every later field without an initializer starts at 0. A 0 here is
     * indistinguishable from a value that was explicitly set to 0.
     */
    private int naAdS;
    /**
     * actionS and lockS start at 1. CloseNotificationReceiver also falls back to 1 when it reads
     * the remote actionS key.
     */
    private int actionS = 1;
    private int lockS = 1;
    /**
     * Default counts and intervals are adClickCount 10, adShowCount 45, adInterval 10 and
     * notificationInterval 60. These hold until the matching setter overwrites them.
     */
    private int adClickCount = 10;
    private int adShowCount = 45;
    private int adInterval = 10;
    private int notificationInterval = 60;
    private int isShowBackIntAd;
    private int maxShowNotificationCount;
    private int isShowResultNaAd;
    /**
     * The timer group starts at timerS 1, timerDelay 1 and timerInterval 5.
     */
    private int timerS = 1;
    private int timerDelay = 1;
    private int timerInterval = 5;
    private int open;

    private int openAdloadfail;
    private int isjunkPlayAd;
    private int isGotItplayAd;
    /**
     * maxMultiClick starts at 4, and every other field in this block except loadingPageTime and
     * the last four starts at 0.
     */
    private int maxMultiClick = 4;
    private int num;
    private int outcomeReturnHomeCount;
    private int outcomeReturnCount;
    private int dayoutcomeHomePage;
    private int isShowDeviceAd;
    /**
     * Request-related defaults are loadingPageTime 15, adRequestCount 100, adRequestFailCount 20,
     * facebookAdShowEventCount 3 and ifGuestFirstClean 1.
     */
    private int loadingPageTime = 15;
    private int adRequestCount = 100;
    private int adRequestFailCount = 20;
    private int facebookAdShowEventCount = 3;
    private int ifGuestFirstClean = 1;

    public int getActionS() {
        return actionS;
    }

    public int getLockS() {
        return lockS;
    }

    public int getAdClickCount() {
        return adClickCount;
    }

    public int getAdShowCount() {
        return adShowCount;
    }

    public int getAdInterval() {
        return adInterval;
    }

    public int getNaAdS() {
        return naAdS;
    }

    public int getNotificationInterval() {
        return notificationInterval;
    }

    /**
     * Despite the is prefix, this returns the raw int rather than a boolean, and the matching
     * mutator is setShowBackIntAd. isShowResultNaAd, isGotItplayAd and isShowDeviceAd follow the
     * same pattern.
     */
    public int isShowBackIntAd() {
        return isShowBackIntAd;
    }

    public int getMaxShowNotificationCount() {
        return maxShowNotificationCount;
    }

    public int isShowResultNaAd() {
        return isShowResultNaAd;
    }

    public int getTimerDelay() {
        return timerDelay;
    }

    public int getTimerInterval() {
        return timerInterval;
    }

    public int getTimerS() {
        return timerS;
    }

    public long getDelay() {
        return delay;
    }

    public int getAdmobTrueMaxFlase() {
        return admobTrueMaxFlase;
    }

    public int getOpen() {
        return open;
    }

    public int getOpenAdloadfail() {
        return openAdloadfail;
    }

    public int getIsjunkPlayAd() {
        return isjunkPlayAd;
    }

    public int isGotItplayAd() {
        return isGotItplayAd;
    }

    public int getMaxMultiClick() {
        return maxMultiClick;
    }

    public int getNum() {
        return num;
    }

    public int getOutcomeReturnHomeCount() {
        return outcomeReturnHomeCount;
    }

    public int getOutcomeReturnCount() {
        return outcomeReturnCount;
    }

    public int getDayoutcomeHomePage() {
        return dayoutcomeHomePage;
    }

    public int isShowDeviceAd() {
        return isShowDeviceAd;
    }

    public int getLoadingPageTime() {
        return loadingPageTime;
    }

    public int getAdRequestCount() {
        return adRequestCount;
    }

    public int getFacebookAdShowEventCount() {
        return facebookAdShowEventCount;
    }

    public int getAdRequestFailCount() {
        return adRequestFailCount;
    }

    public int getIfGuestFirstClean() {
        return ifGuestFirstClean;
    }

    /**
     * The parameter is named cs, but its value is stored unchanged into admobTrueMaxFlase.
     */
    public void setAdmobTrueMaxFlase(int cs) {
        this.admobTrueMaxFlase = cs;
    }

    /**
     * The parameter is named isShowNaAd, but its value is written to naAdS.
     */
    public void setNaAdS(int isShowNaAd) {
        this.naAdS = isShowNaAd;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setActionS(int actionS) {
        this.actionS = actionS;
    }

    public void setLockS(int lockS) {
        this.lockS = lockS;
    }

    public void setAdClickCount(int adClickCount) {
        this.adClickCount = adClickCount;
    }

    public void setAdShowCount(int adShowCount) {
        this.adShowCount = adShowCount;
    }

    public void setAdInterval(int adInterval) {
        this.adInterval = adInterval;
    }

    public void setNotificationInterval(int notificationInterval) {
        this.notificationInterval = notificationInterval;
    }

    /**
     * Writes the isShowBackIntAd field, which the int-returning isShowBackIntAd accessor reads
     * back.
     */
    public void setShowBackIntAd(int showBackIntAd) {
        isShowBackIntAd = showBackIntAd;
    }

    public void setMaxShowNotificationCount(int maxShowNotificationCount) {
        this.maxShowNotificationCount = maxShowNotificationCount;
    }

    public void setShowResultNaAd(int showResultNaAd) {
        isShowResultNaAd = showResultNaAd;
    }

    public void setTimerDelay(int timerDelay) {
        this.timerDelay = timerDelay;
    }

    public void setTimerInterval(int timerInterval) {
        this.timerInterval = timerInterval;
    }

    public void setTimerS(int timerS) {
        this.timerS = timerS;
    }

    public void setOpenAdloadfail(int openAdloadfail) {
        this.openAdloadfail = openAdloadfail;
    }

    public void setIsjunkPlayAd(int isjunkPlayAd) {
        this.isjunkPlayAd = isjunkPlayAd;
    }

    public void setGotItplayAd(int gotItplayAd) {
        isGotItplayAd = gotItplayAd;
    }

    public void setOutcomeReturnHomeCount(int outcomeReturnHomeCount) {
        this.outcomeReturnHomeCount = outcomeReturnHomeCount;
    }

    public void setOutcomeReturnCount(int outcomeReturnCount) {
        this.outcomeReturnCount = outcomeReturnCount;
    }

    public void setMaxMultiClick(int maxMultiClick) {
        this.maxMultiClick = maxMultiClick;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    /**
     * The parameter is named frequency, but its value is stored unchanged into dayoutcomeHomePage.
     */
    public void setDayoutcomeHomePage(int frequency) {
        this.dayoutcomeHomePage = frequency;
    }

    public void setShowDeviceAd(int isShowDeviceAd) {
        this.isShowDeviceAd = isShowDeviceAd;
    }

    public void setLoadingPageTime(int loadingPageTime) {
        this.loadingPageTime = loadingPageTime;
    }

    public void setAdRequestCount(int adRequestCount) {
        this.adRequestCount = adRequestCount;
    }

    public void setFacebookAdShowEventCount(int facebookAdShowEventCount) {
        this.facebookAdShowEventCount = facebookAdShowEventCount;
    }

    public void setAdRequestFailCount(int adRequestFailCount) {
        this.adRequestFailCount = adRequestFailCount;
    }

    public void setIfGuestFirstClean(int ifGuestFirstClean) {
        this.ifGuestFirstClean = ifGuestFirstClean;
    }
}

// The waiting case of src/test/java/com/dalritro/pipi/wallpaper/detail/DetailSetWallpaperTest.java: add this method to
// that class (it uses its helpers openAndSet, staticWallpaper and systemWallpaper, and needs assertNull and
// SupportAuthorDialog imported there).

    @Test
    public void vipWallpaperIsNotSetForNonVipUntilTheRewardArrives() throws Exception {
        DetailActivity activity = openAndSet(staticWallpaper(46, 1));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull("not set before the reward", systemWallpaper(activity));
        SupportAuthorDialog dialog = (SupportAuthorDialog) WallpaperActionHelper.INSTANCE.getPopupRef().get();
        assertNotNull("the support-author dialog is open", dialog);
        dialog.findViewById(R.id.llPlayAd).performClick(); // the rewarded ad (stand-in) runs; its reward unlocks
        ServerStandIn.awaitMain(() -> systemWallpaper(activity) != null);
    }

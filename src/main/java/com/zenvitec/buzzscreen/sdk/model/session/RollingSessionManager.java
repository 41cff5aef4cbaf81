/*
 * Measures how long each page of a rolling session stays visible. create() starts a session with
 * an id made from the device id and the current millis, and it must run before updateCount() or
 * updatePage(), which both use that session. All pages share a single start timestamp, set by
 * resume() and by each page change. pause() and updatePage() add the span since that timestamp to
 * the current page, along with one exposure.
 */
package com.zenvitec.buzzscreen.sdk.model.session;

import com.zenvitec.buzzlib.logger.BuzzLog;

public class RollingSessionManager {
    private final String unitId;
    private final int deviceId;

    private RollingSession session;

    private RollingSession.Page currentPage;
    private long exposureStartTime;

    public RollingSessionManager(final String unitId, int deviceId) {
        this.unitId = unitId;
        this.deviceId = deviceId;
    }

    private void markExposureStart() {
        exposureStartTime = System.currentTimeMillis();
    }

    /**
     * Adds the time since the last resume() or page change to the page and counts one more exposure. Does nothing
     * when there is no current page.
     */
    private void recordExposure(RollingSession.Page page) {
        if (page == null) return;
        long currentTime = System.currentTimeMillis();
        long exposureDuration = currentTime - exposureStartTime;
        page.setExposureTime(page.getExposureTime() + exposureDuration);
        page.setExposureCount(page.getExposureCount() + 1);
        BuzzLog.d("RollingSessionManager", "recordCampaignExposureTime " + page.getPosition());
    }

    public void create() {
        BuzzLog.d("RollingSessionManager", "create() called");

        final String sessionId = makeSessionId();

        session = new RollingSession(unitId, deviceId, sessionId);

        // A new session has no current page, so the first pause() or updatePage() records nothing.
        currentPage = null;
    }

    public RollingSession.Page getCurrentPage() {
        return currentPage;
    }

    public RollingSession getCurrentSession() {
        return session;
    }

    public String makeSessionId() {
        return deviceId + "_" + System.currentTimeMillis();
    }

    /**
     * The start mark is left unchanged, so resume() is expected before the next pause().
     */
    public void pause() {
        BuzzLog.d("RollingSessionManager", "pause");
        recordExposure(currentPage);
    }

    public void resume() {
        BuzzLog.d("RollingSessionManager", "resume");
        markExposureStart();
    }

    public void updateCount(int contentCount, int adCount) {
        BuzzLog.d("RollingSessionManager", "updateCount() called with: contentCount = [" + contentCount + "], adCount = [" + adCount + "]");
        session.updateCount(contentCount, adCount);
    }

    public void updatePage(int newPagePosition, long newPageCampaignId) {
        BuzzLog.d("RollingSessionManager", "updatePage() called with: position = [" + newPagePosition + "], campaignId = [" + newPageCampaignId + "]");

        // Closes the previous page first. With a start mark at 1000 ms and a switch at 4000 ms,
        // that page gains 3000 ms and one exposure.
        recordExposure(currentPage);

        markExposureStart();
        currentPage = session.findPage(newPagePosition, newPageCampaignId);
        session.setCurrentCampaignId(newPageCampaignId);
        session.setCurrentPosition(newPagePosition);
    }
}

/*
 * Declares the storage contract for recorded session data. Analytics and mutation events, from
 * native views or web views, are each added against a PayloadMetadata. That payload can then be
 * flushed, serialized, listed per session or removed. Session metadata and asset files are stored
 * and loaded through the same interface.
 */
package app.upload;

import com.microsoft.clarity.models.AssetType;
import com.microsoft.clarity.models.PayloadMetadata;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.ingest.SerializedSessionPayload;
import com.microsoft.clarity.models.ingest.WebViewAnalyticsEvent;
import com.microsoft.clarity.models.ingest.WebViewMutationEvent;
import com.microsoft.clarity.models.ingest.analytics.AnalyticsEvent;
import com.microsoft.clarity.models.ingest.mutation.BaseMutationEvent;

import java.util.ArrayList;

public interface SessionPayloadWriter {

    public abstract void addAnalyticsEvent(PayloadMetadata payloadMetadata, AnalyticsEvent analyticsEvent);

    public abstract void addBaseMutationEvent(PayloadMetadata payloadMetadata, BaseMutationEvent baseMutationEvent);

    public abstract void addWebViewAnalyticsEvent(PayloadMetadata payloadMetadata, WebViewAnalyticsEvent webViewAnalyticsEvent);

    public abstract void addWebViewMutationEvent(PayloadMetadata payloadMetadata, WebViewMutationEvent webViewMutationEvent);

    public abstract void flushPayload(PayloadMetadata payloadMetadata);

    public abstract int getVersion();

    /**
     * The list is a raw ArrayList, so its element type is not checked at compile time and callers
     * must cast each entry.
     */
    public abstract ArrayList listPayloads(String sessionId);

    public abstract SessionMetadata loadMetadata(String sessionId);

    public abstract void removePayload(String sessionId, PayloadMetadata payloadMetadata);

    /**
     * One asset entry point takes a URL and no session id; writeAssetBytes instead takes the bytes
     * themselves and a session id.
     */
    public abstract void saveAsset(String assetDirPath, AssetType type, String url);

    public abstract void storeMetadata(SessionMetadata sessionMetadata);

    public abstract SerializedSessionPayload serializePayload(boolean compressed, PayloadMetadata payloadMetadata);

    public abstract void writeAssetBytes(String sessionId, String assetDirPath, AssetType type, byte[] bytes);
}

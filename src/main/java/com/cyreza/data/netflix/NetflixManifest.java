/*
 * Parses a streaming service's JSON playback manifest into video streams, audio tracks and
 * subtitle tracks, then renders them as one DASH MPD XML string. The constructor does all of the
 * parsing. It reads the media id, duration, DRM header and links, then walks the first video
 * track's streams, every audio track and every timed-text track, resolving each stream's codec
 * through the shared profile table. getJSONArray builds the MPD from those lists on its first call
 * and returns the cached text after that. A missing required key or an unmapped content profile
 * throws JSONException out of the constructor, so no partly built object is returned.
 */
package com.cyreza.data.netflix;

import androidx.legacy.widget.ICSI.ZboiVZl;

import com.microsoft.clarity.C9.TLlC.FmEysVJnaFN;
import com.microsoft.clarity.F7.GmFY.JkkCtXWL;
import com.microsoft.clarity.i9.FuSc.pjHSGxbL;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import com.microsoft.clarity.z3.BCr.PcWvZ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NetflixManifest {
    /**
     * Shared static lookup from content_profile to the codecs string written into the MPD. It is a
     * plain mutable HashMap, so entries added at runtime affect every later parse.
     */
    public static final Map<String, String> codecByProfile = new ContentProfiles();
    /**
     * Null until the first getJSONArray call, and returned unchanged after that even if the public
     * lists are edited.
     */
    public String cachedManifest;
    public JSONObject manifestJson;
    public String mediaId;
    public long durationMs;
    public String drmHeader;
    /**
     * The drmHeaderId in 8-4-4-4-rest hyphenated form, used as cenc:default_KID; it stays null
     * when the first video track has no drmHeader.
     */
    public String drmKeyId;
    public String licenseUrl;
    public String eventsUrl;
    public List<VideoStream> videoStreams;
    public List<AudioTrack> audioTracks;
    public List<TextTrack> textTracks;

    /**
     * indexStart and indexLength are the byte offset and size of the segment index; the bytes
     * before indexStart form the initialization range in the MPD.
     */
    public static class AudioStream {
        public String mimeType = "audio/mp4";
        public int streamId;
        public String baseUrl;
        public int bitrate;
        public String codecs;
        public int indexStart;
        public int indexLength;

        public AudioStream(int streamId, String url, int bitrate, String codecs, int indexStart, int indexLength) {
            this.streamId = streamId;
            this.baseUrl = url;
            this.bitrate = bitrate;
            this.codecs = codecs;
            this.indexStart = indexStart;
            this.indexLength = indexLength;
        }
    }

    /**
     * Groups the bitrate variants of one language; the two flags decide the Role value and the
     * Accessibility element in the MPD.
     */
    public static class AudioTrack {
        public List<AudioStream> streams = new ArrayList<>();
        public boolean isAudioDescription;
        public boolean isOriginal;
        public String language;

        public AudioTrack(boolean isAudioDescription, boolean isOriginal, String language) {
            this.isAudioDescription = isAudioDescription;
            this.isOriginal = isOriginal;
            this.language = language;
        }
    }

    /**
     * hdcpVersion and mimeType are fixed defaults that no constructor argument sets; both are
     * written out as attributes.
     */
    public static class VideoStream {
        public String hdcpVersion = "0.0";
        public String mimeType = "video/mp4";
        public int streamId;
        public String baseUrl;
        public int width;
        public int height;
        public int bandwidth;
        public String contentProfile;
        public String codecs;
        public double frameRate;
        public int indexStart;
        public int indexLength;

        public VideoStream(int streamId, String url, int width, int height, int bandwidth, String contentProfile, String codecs, double frameRate, int indexStart, int indexLength) {
            this.streamId = streamId;
            this.baseUrl = url;
            this.width = width;
            this.height = height;
            this.bandwidth = bandwidth;
            this.contentProfile = contentProfile;
            this.codecs = codecs;
            this.frameRate = frameRate;
            this.indexStart = indexStart;
            this.indexLength = indexLength;
        }
    }

    /**
     * isDefault starts false and nothing in this class sets it, so the MPD marks every text set
     * default="false" unless a caller changes it.
     */
    public static class TextTrack {
        public boolean isDefault = false;
        public String mimeType;
        public String language;
        public boolean isAccessibility;
        public boolean isForced;
        public String url;

        public TextTrack(String mimeType, String language, boolean isAccessibility, boolean isForced, String url) {
            this.mimeType = mimeType;
            this.language = language;
            this.isAccessibility = isAccessibility;
            this.isForced = isForced;
            this.url = url;
        }
    }

    /**
     * Only profiles listed here can be parsed; a stream with any other content_profile aborts the
     * whole constructor.
     */
    public static class ContentProfiles extends HashMap<String, String> {
        public ContentProfiles() {
            put("heaac-2-dash", "mp4a.40.05");
            put("heaac-2hq-dash", "mp4a.40.05");
            put("webvtt-lssdh-ios8", "text");
            put("playready-h264mpl30-dash", ZboiVZl.tcRbEbmNkgKAsLn);
            put("playready-h264mpl31-dash", "avc1.4d001f");
            put("playready-h264mpl40-dash", "avc1.4d0028");
            put("playready-h264hpl30-dash", "avc1.64001e");
            put("playready-h264hpl31-dash", "avc1.64001f");
            put("playready-h264hpl40-dash", "avc1.640028");
        }
    }

    /**
     * With a null string every field stays null. Otherwise parsing runs in one fixed pass, and any
     * JSONException from a required key propagates.
     */
    public NetflixManifest(String manifestStr) throws JSONException {
        String requiredIntKey = JkkCtXWL.FSMuuQrBep;
        if (manifestStr != null) {
            this.manifestJson = new JSONObject(manifestStr);
            // Only the first entry of defaultTrackOrderList is read; an empty array throws.
            this.mediaId = this.manifestJson.getJSONArray("defaultTrackOrderList").getJSONObject(0).getString("mediaId");
            // Only checks that the key holds an int or an int array; the value is not kept.
            try {
                this.manifestJson.getInt(requiredIntKey);
            } catch (JSONException unused) {
                this.manifestJson.getJSONArray(requiredIntKey).getInt(0);
            }
            this.durationMs = this.manifestJson.getLong("duration");
            // A missing drmHeader is caught and only logged, so unprotected content still parses
            // and the MPD simply omits ContentProtection.
            try {
                JSONObject drmInfo = this.manifestJson.getJSONArray("video_tracks").getJSONObject(0).getJSONObject("drmHeader");
                this.drmHeader = drmInfo.getString("bytes");
                String headerId = drmInfo.getString("drmHeaderId");
                this.drmKeyId = drmInfo.getString("drmHeaderId");
                // Example: "0123456789abcdef0123456789abcdef" becomes
                // "01234567-89ab-cdef-0123-456789abcdef". An id shorter than 20 characters throws
                // StringIndexOutOfBoundsException, which this catch does not handle.
                this.drmKeyId = String.format("%s-%s-%s-%s-%s", headerId.substring(0, 8), this.drmKeyId.substring(8, 12), this.drmKeyId.substring(12, 16), this.drmKeyId.substring(16, 20), this.drmKeyId.substring(20));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.licenseUrl = this.manifestJson.getJSONObject("links").getJSONObject("license").getString("href");
            this.eventsUrl = this.manifestJson.getJSONObject("links").getJSONObject("events").getString("href");
            this.videoStreams = new ArrayList<>();
            // Only the first video track's streams are used, and only the first URL of each
            // stream.
            JSONArray videoStreamArray = this.manifestJson.getJSONArray("video_tracks").getJSONObject(0).getJSONArray("streams");
            String streamIdKey = FmEysVJnaFN.OYaTQo;
            for (int i = 0; i < videoStreamArray.length(); i++) {
                JSONObject stream = videoStreamArray.getJSONObject(i);
                JSONObject urlInfo = stream.getJSONArray("urls").getJSONObject(0);
                int streamId = urlInfo.getInt(streamIdKey);
                String url = urlInfo.getString("url");
                int width = stream.getInt("res_w");
                int height = stream.getInt("res_h");
                // The manifest bitrate is multiplied by 1024 for the MPD bandwidth, e.g. 3000
                // gives 3072000.
                int bandwidth = stream.getInt("bitrate") * 1024;
                String contentProfile = stream.getString("content_profile");
                String codecs = codecByProfile.get(contentProfile);
                if (codecs == null) {
                    throw new JSONException("No codec mapped for content_profile '" + contentProfile + "'");
                }
                // Integer numerator over a double scale keeps the fraction, e.g. 24000 / 1001.0
                // gives about 23.976.
                double frameRate = stream.getInt("framerate_value") / stream.getDouble("framerate_scale");
                if (stream.has("sidx")) {
                    JSONObject sidx = stream.getJSONObject("sidx");
                    this.videoStreams.add(new VideoStream(streamId, url, width, height, bandwidth, contentProfile, codecs, frameRate, sidx.getInt("offset"), sidx.getInt("size")));
                } else {
                    // Without a sidx entry the index range is read from the start of the stream itself.
                    byte[] sidxData = com.microsoft.clarity.gb.b.a(url, (int) (this.durationMs / 1000L) / 2 * 12 + 20000);
                    // The request length grows with duration: for 7200000 ms it is 7200 / 2 * 12 +
                    // 20000 = 63200. If nothing comes back or no index range is found, the stream
                    // is dropped silently instead of failing the parse.
                    if (sidxData != null) {
                        com.microsoft.clarity.gb.b.a indexRange = com.microsoft.clarity.gb.b.b(sidxData);
                        if (indexRange != null) {
                            this.videoStreams.add(new VideoStream(streamId, url, width, height, bandwidth, contentProfile, codecs, frameRate, indexRange.a(), indexRange.b()));
                        }
                    }
                }
            }
            this.audioTracks = new ArrayList<>();
            JSONArray audioTrackArray = this.manifestJson.getJSONArray("audio_tracks");
            for (int i = 0; i < audioTrackArray.length(); i++) {
                JSONObject track = audioTrackArray.getJSONObject(i);
                JSONArray streams = track.getJSONArray("streams");
                // trackType "ASSISTIVE" must match exactly here, while the text-track check below
                // ignores case.
                AudioTrack audioTrack = new AudioTrack(track.getString("trackType").equals("ASSISTIVE"), track.getBoolean("isNative"), track.getString("language"));
                for (int j = 0; j < streams.length(); j++) {
                    JSONObject stream = streams.getJSONObject(j);
                    JSONObject urlInfo = stream.getJSONArray("urls").getJSONObject(0);
                    int streamId = urlInfo.getInt(streamIdKey);
                    String url = urlInfo.getString("url");
                    int bitrate = stream.getInt("bitrate") * 1024;
                    String contentProfile = stream.getString("content_profile");
                    String codecs = codecByProfile.get(contentProfile);
                    if (codecs == null) {
                        throw new JSONException("No codec mapped for content_profile '" + contentProfile + "'");
                    }
                    // Audio streams, unlike video, have no fallback, so a stream without sidx
                    // throws.
                    JSONObject sidx = stream.getJSONObject("sidx");
                    audioTrack.streams.add(new AudioStream(streamId, url, bitrate, codecs, sidx.getInt("offset"), sidx.getInt("size")));
                }
                this.audioTracks.add(audioTrack);
            }
            this.textTracks = new ArrayList<>();
            JSONArray textTrackArray = this.manifestJson.getJSONArray("timedtexttracks");
            for (int i = 0; i < textTrackArray.length(); i++) {
                JSONObject track = textTrackArray.getJSONObject(i);
                // Placeholder entries are skipped: an id of "none" or a languageDescription of
                // "Off", compared case-insensitively.
                if (!track.getString("id").equalsIgnoreCase("none") && !track.getString("languageDescription").equalsIgnoreCase("Off")) {
                    // WebVTT is used when "webvtt-lssdh-ios8" is offered; otherwise the first key
                    // of ttDownloadables is taken and the type is assumed to be TTML. The URL is
                    // looked up under the first CDN's numeric id as a string, e.g. id 42 reads
                    // downloadUrls["42"].
                    this.textTracks.add(new TextTrack(track.getJSONObject("ttDownloadables").has("webvtt-lssdh-ios8") ? "text/vtt" : "application/ttml+xml", track.getString("language"), track.getString("trackType").equalsIgnoreCase("ASSISTIVE"), track.getBoolean("isForcedNarrative"), track.getJSONObject("ttDownloadables").getJSONObject(track.getJSONObject("ttDownloadables").has("webvtt-lssdh-ios8") ? "webvtt-lssdh-ios8" : track.getJSONObject("ttDownloadables").keys().next()).getJSONObject("downloadUrls").getString(String.valueOf(track.getJSONArray("cdnlist").getJSONObject(0).getInt("id")))));
                }
            }
        }
    }

    /**
     * Returns MPD XML despite its name. The document is built only once, and later calls return
     * the cached string.
     */
    public String getJSONArray() {
        String cached = this.cachedManifest;
        if (cached != null) {
            return cached;
        }
        Document document = DocumentHelper.createDocument();
        // Whole seconds only, with the fraction truncated: 7200500 ms gives "PT7200.00S".
        String duration = "PT" + (this.durationMs / 1000L) + ".00S";
        // The same duration string is used for the presentation and its single Period, which
        // always starts at PT0S.
        Element period = document.addElement("MPD", "urn:mpeg:dash:schema:mpd:2011").addNamespace("cenc", "urn:mpeg:cenc:2013").addAttribute("mediaPresentationDuration", duration).addElement("Period").addAttribute("start", "PT0S").addAttribute("duration", duration);
        Element videoSet = period.addElement("AdaptationSet").addAttribute("contentType", "video");
        // Both ContentProtection entries depend on drmHeader alone. If the header was parsed, the
        // formatted key id is present too, because both are set in the same try block.
        if (this.drmHeader != null) {
            videoSet.addElement("ContentProtection").addAttribute("value", "cenc").addAttribute("schemeIdUri", "urn:mpeg:dash:mp4protection:2011").addAttribute("cenc:default_KID", this.drmKeyId);
            videoSet.addElement("ContentProtection").addAttribute("schemeIdUri", "urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed").addElement("cenc:pssh").addText(this.drmHeader);
        }
        // The same attribute name is reused for every Representation id: stream ids for audio and
        // video, and the language for text.
        String representationAttr = PcWvZ.bKQLjyrrfB;
        for (VideoStream stream : this.videoStreams) {
            Element representation = videoSet.addElement("Representation").addAttribute(representationAttr, Integer.toString(stream.streamId)).addAttribute("width", Integer.toString(stream.width)).addAttribute("height", Integer.toString(stream.height)).addAttribute("bandwidth", Integer.toString(stream.bandwidth)).addAttribute("nflxContentProfile", stream.contentProfile).addAttribute("codecs", stream.codecs).addAttribute("hdcp", stream.hdcpVersion).addAttribute("frameRate", Double.toString(stream.frameRate)).addAttribute("mimeType", stream.mimeType);
            representation.addElement("BaseURL").addText(stream.baseUrl);
            // Example: indexStart 800 and indexLength 1200 give indexRange "800-1999" and
            // Initialization range "0-799". An indexStart of 0 would produce "0--1".
            representation.addElement("SegmentBase").addAttribute("indexRange", stream.indexStart + "-" + (stream.indexStart + stream.indexLength - 1)).addAttribute("indexRangeExact", "true").addElement("Initialization").addAttribute("range", "0-" + (stream.indexStart - 1));
        }
        String assistiveAttr = pjHSGxbL.DYXxVTKb;
        for (AudioTrack track : this.audioTracks) {
            // Every audio track becomes its own AdaptationSet, so two tracks in the same language
            // still stay separate.
            Element audioSet = period.addElement("AdaptationSet").addAttribute(assistiveAttr, Boolean.toString(track.isAudioDescription)).addAttribute("original", Boolean.toString(track.isOriginal)).addAttribute("lang", track.language).addAttribute("contentType", "audio");
            if (track.isAudioDescription) {
                audioSet.addElement("Accessibility").addAttribute("schemeIdUri", "urn:mpeg:dash:role:2011").addAttribute("value", "description");
            }
            Element role = audioSet.addElement("Role").addAttribute("schemeIdUri", "urn:mpeg:dash:role:2011");
            // Audio description takes priority. Otherwise the original-language track is "main"
            // and every other track is "alternate".
            String roleValue = "description";
            if (!track.isAudioDescription) {
                roleValue = track.isOriginal ? "main" : "alternate";
            }
            role.addAttribute("value", roleValue);
            for (AudioStream stream : track.streams) {
                Element representation = audioSet.addElement("Representation").addAttribute(representationAttr, Integer.toString(stream.streamId)).addAttribute("bandwidth", Integer.toString(stream.bitrate)).addAttribute("codecs", stream.codecs).addAttribute("mimeType", stream.mimeType);
                // The channel configuration is always "2", whatever the profile.
                representation.addElement("AudioChannelConfiguration").addAttribute("schemeIdUri", "urn:mpeg:dash:23003:3:audio_channel_configuration:2011").addAttribute("value", "2");
                representation.addElement("BaseURL").addText(stream.baseUrl);
                representation.addElement("SegmentBase").addAttribute("indexRange", stream.indexStart + "-" + (stream.indexStart + stream.indexLength - 1)).addAttribute("indexRangeExact", "true").addElement("Initialization").addAttribute("range", "0-" + (stream.indexStart - 1));
            }
        }
        for (TextTrack track : this.textTracks) {
            Element textSet = period.addElement("AdaptationSet").addAttribute("mimeType", track.mimeType).addAttribute("lang", track.language).addAttribute(assistiveAttr, Boolean.toString(track.isAccessibility)).addAttribute("forced", Boolean.toString(track.isForced)).addAttribute("default", Boolean.toString(track.isDefault)).addAttribute("contentType", "text");
            if (track.isAccessibility) {
                textSet.addElement("Accessibility").addAttribute("schemeIdUri", "urn:mpeg:dash:role:2011").addAttribute("value", "description");
            }
            // Accessibility text tracks get the "caption" role; all others get "subtitle".
            textSet.addElement("Role").addAttribute("schemeIdUri", "urn:mpeg:dash:role:2011").addAttribute("value", track.isAccessibility ? "caption" : "subtitle");
            // Each text set holds a single Representation that points at the whole subtitle file,
            // with no SegmentBase.
            textSet.addElement("Representation").addAttribute(representationAttr, track.language).addElement("BaseURL").addText(track.url);
        }
        String manifest = document.asXML();
        // The result is cached here, so the video, audio and text lists must be final before the
        // first call.
        this.cachedManifest = manifest;
        return manifest;
    }
}

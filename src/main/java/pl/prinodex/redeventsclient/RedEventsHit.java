/*
 * Holds one playback analytics hit: an event code, content and media identifiers, recommendation
 * context, and optional player or backend error details. A caller fills a Builder through chained
 * setters, and build() copies every builder field into a new hit. The copy goes through public
 * static setters that delegate to private instance setters, except the three recommendation
 * fields, which go through public instance setters. After that, readers use the getters. The
 * static and recommendation setters are public, so a hit can still be changed after it is built.
 */
package pl.prinodex.redeventsclient;

/**
 * Plain mutable data object with no validation. Each field holds exactly what the builder or a
 * setter last passed, including null for reference fields.
 */
public class RedEventsHit
{
	/**
	 * Event kinds, each paired with a short code string. Every code in the list is distinct, for
	 * example BEGIN is "b", BEGIN_PREROLL is "bp" and GENERIC_ERROR is "err".
	 */
	public enum EVENT {
		TRY("t"),
		BEGIN("b"),
		BEGIN_PREROLL("bp"),
		END_PREROLL("ep"),
		BEGIN_DRM("bd"),
		CYCLE("c"),
		CHANGE_QUALITY("cq"),
		BEGIN_MIDROLL("bm"),
		END_MIDROLL("em"),
		STOP("s"),
		END("e"),
		BEGIN_POSTROLL("br"),
		END_POSTROLL("er"),
		GENERIC_ERROR("err"),
		RESTART_APP("rs"),
		SEEK("sk"),
		PAUSE("p"),
		UNPAUSE("up"),
		BUFFERING_START("bs"),
		BUFFERING_END("be"),
		INTERRUPTED("ir")
		;

		/**
		 * Set once by the constructor from the literal next to each constant, and never reassigned
		 * in this code.
		 */
		private String mType;

		EVENT(String type)
		{
			mType = type;
		}

		/**
		 * Returns the short code rather than name(), so PAUSE yields "p", not "PAUSE".
		 */
		public String getTypeInString()
		{
			return mType;
		}
	}

	/**
	 * Whether the played content is on demand or live; the builder stores it as type and the hit
	 * exposes it as getContentType().
	 */
	public enum CONTENT {
		VOD,
		LIVE
	}

	/**
	 * Player-side error details that a hit holds by reference, so later changes to this object are
	 * visible through every hit built with it.
	 */
	public static class PlayerErrorInfo {
		/**
		 * Only errorCode is final; the other fields are public and can be reassigned after
		 * construction.
		 */
		public final Integer errorCode;
		public String playlistUrl;
		public String videoUrl;
		public String subtitlesUrl;
		public boolean isAd;
		public String widevineLevel;

		/**
		 * Leaves widevineLevel at null; use the six-argument form when that level is known.
		 */
		public PlayerErrorInfo(Integer errorCode, String playlistUrl, String videoUrl, String subtitlesUrl, boolean isAd) {
			this.errorCode = errorCode;
			this.playlistUrl = playlistUrl;
			this.videoUrl = videoUrl;
			this.subtitlesUrl = subtitlesUrl;
			this.isAd = isAd;
		}

		/**
		 * Same as the five-argument constructor, plus widevineLevel.
		 */
		public PlayerErrorInfo(Integer errorCode, String playlistUrl, String videoUrl, String subtitlesUrl, boolean isAd, String widevineLevel) {
			this.errorCode = errorCode;
			this.playlistUrl = playlistUrl;
			this.videoUrl = videoUrl;
			this.subtitlesUrl = subtitlesUrl;
			this.isAd = isAd;
			this.widevineLevel  = widevineLevel;
		}

	}

	/**
	 * Backend call error details, held by reference in the hit like PlayerErrorInfo.
	 */
	public static class BackendErrorInfo {
		public final Integer errorCode;
		public String serviceUrl;
		public String message;
		public String messageId;
		/**
		 * No constructor sets methodName, so it stays null unless a caller assigns the public
		 * field directly.
		 */
		public String methodName;

		public BackendErrorInfo(Integer errorCode, String serviceUrl, String message, String messageId) {
			this.errorCode = errorCode;
			this.serviceUrl = serviceUrl;
			this.message = message;
			this.messageId = messageId;
		}
	}

	/**
	 * Collects values before a hit exists. Most setters return this so calls can be chained. The
	 * builder is never reset, so calling build() again gives another hit with the same values.
	 */
	public static class Builder {
		private EVENT eventType;
		private String licenseId;
		private String mediaId;
		private Integer playingDuration;
		private String quality;
		/**
		 * Primitive, so a builder that never calls setVideoLength yields 0 rather than null;
		 * selectionSource behaves the same way.
		 */
		private int videoLength;
		private String sellModel;
		private Float score;
		private CONTENT type;
		private int selectionSource;
		private Integer algoId;
		private String userId;
		private String sessionId;
		private String portal;
		private String appSessionId;
		private String status;
		private String placeType;
		private String placeValue;
		private String recoListId;
		private Integer recoItemPosition;
		private String recoItemType;
		private String adTakeoffReason;
		private Long streamingSpeed;
		private String errorType;
		private Integer playerErrorCode;
		/**
		 * Stored by reference; build() passes this same object on, so no copy is made.
		 */
		private PlayerErrorInfo playerErrorInfo;
		private Integer backendErrorCode;
		private BackendErrorInfo backendErrorInfo;

		/**
		 * Creates a fresh hit on every call and copies every builder field into it, unchecked. An
		 * unset eventType arrives as null, and unset int fields arrive as 0.
		 */
		public RedEventsHit build() {
			RedEventsHit redEventsHit = new RedEventsHit();

			// The static setters are used because the matching instance setters are private; this
			// class can reach them, but the static form keeps one entry point per field.
			RedEventsHit.setEventType(redEventsHit, this.eventType);
			RedEventsHit.setLicenseId(redEventsHit, this.licenseId);
			RedEventsHit.setMediaId(redEventsHit, this.mediaId);
			RedEventsHit.setPlayingDuration(redEventsHit, this.playingDuration);
			RedEventsHit.setQuality(redEventsHit, this.quality);
			RedEventsHit.setVideoLength(redEventsHit, this.videoLength);
			RedEventsHit.setSellModel(redEventsHit, this.sellModel);
			RedEventsHit.setScore(redEventsHit, this.score);
			// The builder field is named type, while the hit field it fills is contentType.
			RedEventsHit.setContentType(redEventsHit, this.type);
			RedEventsHit.setSelectionSource(redEventsHit, this.selectionSource);
			RedEventsHit.setAlgoId(redEventsHit, this.algoId);
			RedEventsHit.setUserId(redEventsHit, this.userId);
			RedEventsHit.setSessionId(redEventsHit, this.sessionId);
			RedEventsHit.setPortal(redEventsHit, this.portal);
			RedEventsHit.setAppSessionId(redEventsHit, this.appSessionId);
			RedEventsHit.setStatus(redEventsHit, this.status);
			RedEventsHit.setPlaceType(redEventsHit, this.placeType);
			RedEventsHit.setPlaceValue(redEventsHit, this.placeValue);
			// The recommendation fields have public instance setters on the hit, so build() calls
			// them directly instead of through static helpers.
			redEventsHit.setRecoListId(this.recoListId);
			redEventsHit.setRecoItemPosition(this.recoItemPosition);
			redEventsHit.setRecoItemType(this.recoItemType);
			RedEventsHit.setAdTakeoffReason(redEventsHit, this.adTakeoffReason);
			RedEventsHit.setStreamingSpeed(redEventsHit, this.streamingSpeed);
			RedEventsHit.setErrorType(redEventsHit, this.errorType);
			RedEventsHit.setPlayerErrorCode(redEventsHit, this.playerErrorCode);
			// Both error info objects end up shared between the builder and every hit it builds,
			// so mutating one after build() changes what all of those hits report.
			RedEventsHit.setPlayerErrorInfo(redEventsHit, this.playerErrorInfo);
			RedEventsHit.setBackendErrorCode(redEventsHit, this.backendErrorCode);
			RedEventsHit.setBackendErrorInfo(redEventsHit, this.backendErrorInfo);

			// The builder keeps its values, so a second build() call without changes gives an
			// equal but separate hit.
			return redEventsHit;
		}

		/**
		 * Like most setters here, it overwrites any earlier value and returns this, so the last
		 * call in a chain wins.
		 */
		public Builder setAdTakeoffReason(String adTakeoffReason) {
			this.adTakeoffReason = adTakeoffReason;
			return this;
		}

		public Builder setAlgoId(Integer algoId) {
			this.algoId = algoId;
			return this;
		}

		public Builder setAppSessionId(String appSessionId) {
			this.appSessionId = appSessionId;
			return this;
		}

		public Builder setBackendErrorCode(Integer backendErrorCode) {
			this.backendErrorCode = backendErrorCode;
			return this;
		}

		public Builder setBackendErrorInfo(BackendErrorInfo backendErrorInfo) {
			this.backendErrorInfo = backendErrorInfo;
			return this;
		}

		public Builder setContentType(CONTENT type) {
			this.type = type;
			return this;
		}

		public Builder setErrorType(String errorType) {
			this.errorType = errorType;
			return this;
		}

		public Builder setEventType(EVENT eventType) {
			this.eventType = eventType;
			return this;
		}

		public Builder setLicenseId(String licenseId) {
			this.licenseId = licenseId;
			return this;
		}

		public Builder setMediaId(String mediaId) {
			this.mediaId = mediaId;
			return this;
		}

		public Builder setPlaceType(String placeType) {
			this.placeType = placeType;
			return this;
		}

		public Builder setPlaceValue(String placeValue) {
			this.placeValue = placeValue;
			return this;
		}

		public Builder setPlayerErrorCode(Integer playerErrorCode) {
			this.playerErrorCode = playerErrorCode;
			return this;
		}

		public Builder setPlayerErrorInfo(PlayerErrorInfo playerErrorInfo) {
			this.playerErrorInfo = playerErrorInfo;
			return this;
		}

		public Builder setPlayingDuration(Integer playingDuration) {
			this.playingDuration = playingDuration;
			return this;
		}

		public Builder setPortal(String portal) {
			this.portal = portal;
			return this;
		}

		public Builder setQuality(String quality) {
			this.quality = quality;
			return this;
		}

		/**
		 * Returns void, unlike the chained setters, so this call and the other two recommendation
		 * setters must be separate statements on the builder rather than part of a chain.
		 */
		public void setRecoItemPosition(Integer recoItemPosition) {
			this.recoItemPosition = recoItemPosition;
		}

		public void setRecoItemType(String recoItemType) {
			this.recoItemType = recoItemType;
		}

		public void setRecoListId(String recoListId) {
			this.recoListId = recoListId;
		}

		public Builder setScore(Float score) {
			this.score = score;
			return this;
		}

		/**
		 * Accepts any int; no range is enforced here or in build().
		 */
		public Builder setSelectionSource(int selectionSource) {
			this.selectionSource = selectionSource;
			return this;
		}

		public Builder setSellModel(String sellModel) {
			this.sellModel = sellModel;
			return this;
		}

		public Builder setSessionId(String sessionId) {
			this.sessionId = sessionId;
			return this;
		}

		public Builder setStatus(String status) {
			this.status = status;
			return this;
		}

		public Builder setStreamingSpeed(Long streamingSpeed) {
			this.streamingSpeed = streamingSpeed;
			return this;
		}

		public Builder setUserId(String userId) {
			this.userId = userId;
			return this;
		}

		/**
		 * Accepts any int, including negatives; it is copied to the hit as given.
		 */
		public Builder setVideoLength(int videoLength) {
			this.videoLength = videoLength;
			return this;
		}
	}

	/**
	 * Fields of the built hit, filled only by build() or by the setters below; reference fields
	 * that were never set stay null.
	 */
	private String adTakeoffReason;
	private Integer algoId;
	private String appSessionId;
	private Integer backendErrorCode;
	private BackendErrorInfo backendErrorInfo;
	private CONTENT contentType;
	private String errorType;
	private EVENT eventType;
	private String licenseId;
	private String mediaId;
	private String placeType;
	private String placeValue;
	private Integer playerErrorCode;
	private PlayerErrorInfo playerErrorInfo;
	private Integer playingDuration;
	private String portal;
	private String quality;
	private Integer recoItemPosition;
	private String recoItemType;
	private String recoListId;
	private Float score;
	/**
	 * Primitive, like videoLength, so its getter never returns null and reports 0 when the builder
	 * did not set it.
	 */
	private int selectionSource;
	private String sellModel;
	private String sessionId;
	private String status;
	private Long streamingSpeed;
	private String userId;
	private int videoLength;

	/**
	 * Static entry point that forwards to the private instance setter. Passing a null hit throws
	 * NullPointerException at the delegated call.
	 */
	public static void setAdTakeoffReason(RedEventsHit redEventsHit, String adTakeoffReason) {
		redEventsHit.setAdTakeoffReason(adTakeoffReason);
	}

	public static void setAlgoId(RedEventsHit redEventsHit, Integer algoId) {
		redEventsHit.setAlgoId(algoId);
	}

	public static void setAppSessionId(RedEventsHit redEventsHit, String appSessionId) {
		redEventsHit.setAppSessionId(appSessionId);
	}

	public static void setBackendErrorCode(RedEventsHit redEventsHit, Integer backendErrorCode) {
		redEventsHit.setBackendErrorCode(backendErrorCode);
	}

	public static void setBackendErrorInfo(RedEventsHit redEventsHit, BackendErrorInfo backendErrorInfo) {
		redEventsHit.setBackendErrorInfo(backendErrorInfo);
	}

	/**
	 * The parameter named type is forwarded to setContentType, which fills the contentType field.
	 */
	public static void setContentType(RedEventsHit redEventsHit, CONTENT type) {
		redEventsHit.setContentType(type);
	}

	public static void setErrorType(RedEventsHit redEventsHit, String errorType) {
		redEventsHit.setErrorType(errorType);
	}

	public static void setEventType(RedEventsHit redEventsHit, EVENT eventType) {
		redEventsHit.setEventType(eventType);
	}

	public static void setLicenseId(RedEventsHit redEventsHit, String licenseId) {
		redEventsHit.setLicenseId(licenseId);
	}

	public static void setMediaId(RedEventsHit redEventsHit, String mediaId) {
		redEventsHit.setMediaId(mediaId);
	}

	public static void setPlaceType(RedEventsHit redEventsHit, String placeType) {
		redEventsHit.setPlaceType(placeType);
	}

	public static void setPlaceValue(RedEventsHit redEventsHit, String placeValue) {
		redEventsHit.setPlaceValue(placeValue);
	}

	public static void setPlayerErrorCode(RedEventsHit redEventsHit, Integer playerErrorCode) {
		redEventsHit.setPlayerErrorCode(playerErrorCode);
	}

	public static void setPlayerErrorInfo(RedEventsHit redEventsHit, PlayerErrorInfo playerErrorInfo) {
		redEventsHit.setPlayerErrorInfo(playerErrorInfo);
	}

	public static void setPlayingDuration(RedEventsHit redEventsHit, Integer playingDuration) {
		redEventsHit.setPlayingDuration(playingDuration);
	}

	public static void setPortal(RedEventsHit redEventsHit, String portal) {
		redEventsHit.setPortal(portal);
	}

	public static void setQuality(RedEventsHit redEventsHit, String quality) {
		redEventsHit.setQuality(quality);
	}

	public static void setSelectionSource(RedEventsHit redEventsHit, int selectionSource) {
		redEventsHit.setSelectionSource(selectionSource);
	}

	public static void setSellModel(RedEventsHit redEventsHit, String sellModel) {
		redEventsHit.setSellModel(sellModel);
	}

	public static void setSessionId(RedEventsHit redEventsHit, String sessionId) {
		redEventsHit.setSessionId(sessionId);
	}

	public static void setScore(RedEventsHit redEventsHit, Float score) {
		redEventsHit.setScore(score);
	}

	public static void setStatus(RedEventsHit redEventsHit, String status) {
		redEventsHit.setStatus(status);
	}

	public static void setStreamingSpeed(RedEventsHit redEventsHit, Long streamingSpeed) {
		redEventsHit.setStreamingSpeed(streamingSpeed);
	}

	public static void setUserId(RedEventsHit redEventsHit, String userId) {
		redEventsHit.setUserId(userId);
	}

	public static void setVideoLength(RedEventsHit redEventsHit, int videoLength) {
		redEventsHit.setVideoLength(videoLength);
	}

	/**
	 * Private setters are reachable only from inside this class, which in the shown code means
	 * through the static forwarding methods above.
	 */
	private void setAdTakeoffReason(String adTakeoffReason) {
		this.adTakeoffReason = adTakeoffReason;
	}

	private void setAlgoId(Integer algoId) {
		this.algoId = algoId;
	}

	private void setAppSessionId(String appSessionId) {
		this.appSessionId = appSessionId;
	}

	private void setBackendErrorCode(Integer backendErrorCode) {
		this.backendErrorCode = backendErrorCode;
	}

	private void setBackendErrorInfo(BackendErrorInfo backendErrorInfo) {
		this.backendErrorInfo = backendErrorInfo;
	}

	private void setContentType(CONTENT contentType) {
		this.contentType = contentType;
	}

	/**
	 * The parameter is named status but is written to errorType; the status field is filled only
	 * by setStatus.
	 */
	private void setErrorType(String status) {
		this.errorType = status;
	}

	private void setEventType(EVENT eventType) {
		this.eventType = eventType;
	}

	private void setLicenseId(String licenseId) {
		this.licenseId = licenseId;
	}

	private void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	private void setPlaceType(String placeType) {
		this.placeType = placeType;
	}

	private void setPlaceValue(String placeValue) {
		this.placeValue = placeValue;
	}

	private void setPlayerErrorCode(Integer playerErrorCode) {
		this.playerErrorCode = playerErrorCode;
	}

	private void setPlayerErrorInfo(PlayerErrorInfo playerErrorInfo) {
		this.playerErrorInfo = playerErrorInfo;
	}

	private void setPlayingDuration(Integer playingDuration) {
		this.playingDuration = playingDuration;
	}

	private void setPortal(String portal) {
		this.portal = portal;
	}

	private void setQuality(String quality) {
		this.quality = quality;
	}

	private void setScore(Float score) {
		this.score = score;
	}

	private void setSelectionSource(int selectionSource) {
		this.selectionSource = selectionSource;
	}

	private void setSellModel(String sellModel) {
		this.sellModel = sellModel;
	}

	private void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	private void setStatus(String status) {
		this.status = status;
	}

	private void setStreamingSpeed(Long streamingSpeed) {
		this.streamingSpeed = streamingSpeed;
	}

	private void setUserId(String userId) {
		this.userId = userId;
	}

	private void setVideoLength(int videoLength) {
		this.videoLength = videoLength;
	}

	/**
	 * Getters return the stored value or reference as is, so returned error info objects are the
	 * same instances the hit holds.
	 */
	public String getAdTakeoffReason() {
		return adTakeoffReason;
	}

	public Integer getAlgoId() {
		return algoId;
	}

	public String getAppSessionId() {
		return appSessionId;
	}

	public Integer getBackendErrorCode() {
		return backendErrorCode;
	}

	public BackendErrorInfo getBackendErrorInfo() {
		return backendErrorInfo;
	}

	public CONTENT getContentType() {
		return contentType;
	}

	public String getErrorType() {
		return errorType;
	}

	public EVENT getEventType() {
		return eventType;
	}

	public String getLicenseId() {
		return licenseId;
	}

	public String getMediaId() {
		return mediaId;
	}

	public String getPlaceType() {
		return placeType;
	}

	public String getPlaceValue() {
		return placeValue;
	}

	public Integer getPlayerErrorCode() {
		return playerErrorCode;
	}

	public PlayerErrorInfo getPlayerErrorInfo() {
		return playerErrorInfo;
	}

	public Integer getPlayingDuration() {
		return playingDuration;
	}

	public String getPortal() {
		return portal;
	}

	public String getQuality() {
		return quality;
	}

	public Integer getRecoItemPosition() {
		return recoItemPosition;
	}

	public String getRecoItemType() {
		return recoItemType;
	}

	public String getRecoListId() {
		return recoListId;
	}

	public Float getScore() {
		return score;
	}

	/**
	 * Returns 0 when no selection source was set, since the field is a primitive int.
	 */
	public int getSelectionSource() {
		return selectionSource;
	}

	public String getSellModel() {
		return sellModel;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getStatus() {
		return status;
	}

	public Long getStreamingSpeed() {
		return streamingSpeed;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Same as getSelectionSource: 0 when the builder never set a length.
	 */
	public int getVideoLength() {
		return videoLength;
	}

	/**
	 * Public instance setter used by build(); unlike the other hit fields, the recommendation
	 * fields can be changed without the static helpers.
	 */
	public void setRecoItemPosition(Integer recoItemPosition) {
		this.recoItemPosition = recoItemPosition;
	}

	public void setRecoItemType(String recoItemType) {
		this.recoItemType = recoItemType;
	}

	public void setRecoListId(String recoListId) {
		this.recoListId = recoListId;
	}
}

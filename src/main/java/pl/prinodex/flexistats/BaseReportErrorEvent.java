/*
 * A report event that adds an error type plus backend and player error details to the playback
 * position, duration, quality, source and status of BaseReportEvent.
 */
package pl.prinodex.flexistats;

import pl.prinodex.flexistats.dto.SOURCE;
import pl.prinodex.flexistats.errors.BackendErrorInfo;
import pl.prinodex.flexistats.errors.PlayerErrorInfo;

public class BaseReportErrorEvent extends BaseReportEvent {

	private String errorType;
	
	private BackendErrorInfo backendError;

	private PlayerErrorInfo playerError;
	
	public BaseReportErrorEvent(String errorType, String status, int playingPosition, int playingDuration, String playingQualityStr, SOURCE playingSource, BackendErrorInfo backendError, PlayerErrorInfo playerError) {
		// The five-argument super constructor sets status but leaves duration, inBlock, blockSize
		// and id at their defaults.
		super(playingPosition, playingDuration, playingQualityStr, playingSource, status);
		this.errorType = errorType;
		this.backendError = backendError;
		this.playerError = playerError;
	}

	public BackendErrorInfo getBackendError() {
		return backendError;
	}

	public String getErrorType() {
		return errorType;
	}

	public PlayerErrorInfo getPlayerError() {
		return playerError;
	}
}

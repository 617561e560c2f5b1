package pl.prinodex.polsatsport.player.Media;

/**
 * The error object of a JSON-RPC answer as CommonParsers.parseErrorData fills it: code, message
 * and the server's details in EData. The player has the same shape as the media adapter's
 * ErrorData, so it takes that class and its EData.
 */
public class ErrorData extends pl.prinodex.flexidataadapter.media.ErrorData {
}

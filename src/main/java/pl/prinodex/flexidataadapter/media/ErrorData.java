/*
 * Plain holder of a JSON-RPC error with two levels: the outer code and message, and an EData
 * holding the server's own code, message, message id, rules type, type and user text. Nothing is
 * derived or checked here, so any member not set reads back as 0 or null.
 */
package pl.prinodex.flexidataadapter.media;

/**
 * The error object of a JSON-RPC answer, as CommonParsers.parseErrorData reads it: code and
 * message, with the server's details in data.
 */
public class ErrorData {

    private int code;
    private String message;
    /**
     * Null until setData is called, so callers must check it before reading getType, getMessageId
     * or getUserMessage.
     */
    private EData data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public EData getData() {
        return data;
    }

    public void setData(EData data) {
        this.data = data;
    }

    /**
     * The "data" member of the error.
     */
    public static class EData {
        private int code;
        private String message;
        private String messageId;
        private String rulesType;
        private String type;
        private String userMessage;

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setRulesType(String rulesType) {
            this.rulesType = rulesType;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Text kept apart from message, so what is shown to the user can differ from the technical
         * message.
         */
        public String getUserMessage() {
            return userMessage;
        }

        public void setUserMessage(String userMessage) {
            this.userMessage = userMessage;
        }
    }
}

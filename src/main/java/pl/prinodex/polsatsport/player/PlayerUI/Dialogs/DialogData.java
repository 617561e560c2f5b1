/*
 * Mutable description of a player dialog: title, message, up to two button labels with listeners,
 * a type, a duration, a cancellable flag and an id. SimplePlayerDialog reads it through the
 * getters, and CpGoPlayerDialogs uses the id as the fragment tag when showing it. Every field is
 * also public, so it can be set without the setters.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Dialogs;

public class DialogData {

    public String title;
    public String message;

    public String positiveText;
    /**
     * Typed as Object. SimplePlayerDialog attaches it only if it is a
     * DialogInterface.OnClickListener; otherwise the positive button gets no listener.
     */
    public Object positiveListener;

    public String negativeText;
    /**
     * Same rule as positiveListener, but when no usable listener is given, the negative button
     * falls back to a handler that only dismisses the dialog.
     */
    public Object negativeListener;

    public DIALOG_TYPE dialogType = DIALOG_TYPE.DEFAULT;

    public int duration;

    /**
     * Passed to the AlertDialog builder; it is true unless changed.
     */
    public boolean cancellable = true;

    public enum DIALOG_TYPE {
        DEFAULT,
        NO_BUTTONS,
        ONE_BUTTON,
        TWO_BUTTONS,
    }

    public String dialogId;

    /**
     * Only the id is set here. Everything else starts as null, DEFAULT, 0 or true.
     */
    public DialogData(String id) {
        dialogId = id;
    }

    public DIALOG_TYPE getDialogType() {
        return dialogType;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return dialogId;
    }

    public String getMessage() {
        return message;
    }

    public Object getNegativeListener() {
        return negativeListener;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public Object getPositiveListener() {
        return positiveListener;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setDialogType(DIALOG_TYPE dialogType) {
        this.dialogType = dialogType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.dialogId = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNegativeListener(Object listener) {
        this.negativeListener = listener;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setPositiveListener(Object listener) {
        this.positiveListener = listener;

    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

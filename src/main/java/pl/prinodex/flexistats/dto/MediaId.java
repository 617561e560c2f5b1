/*
 * Pairs a String id with an int cpid, filled either through the two-argument constructor or
 * through the no-argument constructor followed by both setters.
 */
package pl.prinodex.flexistats.dto;

public class MediaId {

    private String mId;
    private int mCpid;

    public MediaId() {
    }

    public int getCpid() {
        return mCpid;
    }

    public String getId() {
        return mId;
    }

    public void setCpid(int cpid) {
        this.mCpid = cpid;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public MediaId(String id, int cpid) {
        mId = id;
        mCpid = cpid;
    }
}

/*
 * A mutable holder for title, description, media type, current program, age restriction, duration
 * and a next flag. Setters fill it and getters read it back, with no validation and no defaults
 * beyond Java's null, zero and false.
 */
package pl.prinodex.flexidata;

public class VideoInfo 
{
	private String  mTitle;
	private String  mDescription;
	public  String  mMediaType;
	private String  mCurrentProgram;	// Playing program in live material
	private int     mAgeRestriction;
	private int     mDuration;
	public  boolean isNext;

	public int getAgeRestriction() {
		return mAgeRestriction;
	}
	
	public String getCurrentProgram() {
		return mCurrentProgram;
	}
	
	public String getDescription() {
		return mDescription;
	}

	public int getDuration() {
		return mDuration;
	}

	public String getMediaType() {
		return mMediaType;
	}	
	
	public String getTitle() {
		return mTitle;
	}	

	public void setAgeRestriction(int ageRestriction) {
		this.mAgeRestriction = ageRestriction;
	}
	
	public void setCurrentProgram(String currentProgram) {
		mCurrentProgram = currentProgram;
	}	
	
	public void setDescription(String description) {
		this.mDescription = description;
	}

	public void setDuration(int duration) {
		this.mDuration = duration;
	}

	/**
	 * Despite its name, this only stores the flag in the public isNext field, and no other field
	 * changes.
	 */
	public void setInfoMaterialFromFmc(boolean isNext)
	{
		this.isNext = isNext;
	}
	
	public void setMediaType(String mediaType) {
		this.mMediaType = mediaType;
	}
	
	public void setTitle(String title) {
		this.mTitle = title;
	}		

}

/*
 * Describes one media item, such as a live channel, a VOD title, a package or a category, as a set
 * of public fields with getters, type checks and date formatting. The item's kind is read in two
 * ways: cpid is compared with the CPID_ constants, and mediaType is compared with "tv" or
 * MEDIA_TYPE_MOVIE. Equality and hashing depend only on id, and addAllWithoutDuplicates relies on
 * that when it merges lists. Vod wraps an instance and passes most getters through to it.
 */
package pl.prinodex.polsatsport.player.Media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

public class MediaDef {

	public static final int CPID_LIVE = 0;
	public static final int CPID_VOD = 1;
	public static final String MEDIA_TYPE_MOVIE = "movie";
	public static final int CPID_PACKAGE = 5;
	public static final int CPID_CATEGORY = 7;
	public static final String SERIALIZATION_NORMAL = "normal";

	/**
	 * Appends each item of newArrayList to stbMediaDesc unless an equal one (same id, ignoring
	 * case) is already there. Order is kept, and because appended items join stbMediaDesc, repeats
	 * inside newArrayList are dropped as well. Each check is a linear contains, so the cost grows
	 * with the product of both list sizes, and every id must be non-null.
	 */
	public static void addAllWithoutDuplicates(List<MediaDef> stbMediaDesc,
			List<MediaDef> newArrayList) {
		for(MediaDef mediaDef : newArrayList) {
			if(!stbMediaDesc.contains(mediaDef)) {
				stbMediaDesc.add(mediaDef);
			}
		}		
	}

	public static class Trailer {
		public String id;
		public int cpid;
	}

	public List<Trailer> trailers;

	public String distributor;
	public String title;
	public String name;
	public String mediaType;
	public String originalTitle;
	public int duration;
	public int ageGroup;
	public String longDescription;
	public String publicationDate;
	public int releaseYear;
	public String sound;
	public String gA;
	public String id;
	/**
	 * An int field starts at 0, so a new instance reports isLive as true until cpid is assigned.
	 */
	public int cpid;
	public boolean allowDownload;
	public Category category;
	public Reporting reporting;
	
	public Category getCategory() {
	  return category;
	}

	public String getCategoryName() {
	  return category != null ? category.getCategoryName() : null;
	}
	
	public Category getKeyCategory() {
	  return keyCategory;
	}

	public String getKeyCategoryName() {
	  return keyCategory != null ? keyCategory.getCategoryName() : null;
	}	

	public String keyCategoryId;
	public Category keyCategory;
	
	public List<String> categoryPath = new ArrayList<String>();

	/**
	 * These lists start empty, so getters such as getCast return an empty list rather than null
	 * unless the field is reassigned.
	 */
	public List<String> cinematographers = new ArrayList<String>();
	public List<String> composers = new ArrayList<String>();
	public List<String> screenwriters = new ArrayList<String>();
	public List<String> countries = new ArrayList<String>();

	public List<String> cast = new ArrayList<String>();
	public List<String> directors = new ArrayList<String>();

	public List<String> platforms = new ArrayList<String>();
	public List<String> genres = new ArrayList<String>();
	
	public String grantExpression;
	
	public int onAir; 

	public boolean published;

	public String serializationType;	
	
	public String description;
	public double vote;
	public String licenseEndDate;
	public String licenseLocation;

	public long timestamp;
	
	public MediaDef object;
	
	public boolean isPublished() {
		return published;
	}
	
	public boolean isChannel() {
		if (mediaType == null)
			return false;
		// The match ignores case, so "TV" and "tv" both mark a channel.
		if(mediaType.equalsIgnoreCase("tv"))
			return true;
		return false;
	}
	
	public boolean isMovie() {
		if (mediaType == null)
			return false;
		// The match ignores case here, but Vod.isMovie compares exactly, so "Movie" is true here
		// and false there.
		if(mediaType.equalsIgnoreCase(MEDIA_TYPE_MOVIE))
			return true;
		return false;
	}
    
    public int getAgeRestriction() {
        return ageGroup;
    }

	public int getOnAir() {
		return onAir;
	}
	
	public int getMediaCpid() {
		return cpid;
	}
	
	public boolean isTrailer() {
		// Reads trailers directly, so trailers must be non-null; hasTrailers gives the same answer
		// but returns false for null.
		return !trailers.isEmpty();
	}
	
	/**
	 * Parses licenseEndDate as year-month-day'T'hour:minute:second in the device's default time
	 * zone and writes it back as day.month.year. The parser ignores any text after the seconds.
	 * Returns null when the field is null or cannot be parsed, after printing the stack trace.
	 */
	public String getEndLicenseDate() {
		if(licenseEndDate != null){
	    	SimpleDateFormat input = new SimpleDateFormat(
			    "yyyy-MM-dd'T'HH:mm:ss");
			try {
				Date date;
				date = input.parse(licenseEndDate);
				SimpleDateFormat output = new SimpleDateFormat(
					    "dd.MM.yyyy");
				return output.format(date);  
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Does the same conversion as getEndLicenseDate, applied to publicationDate.
	 */
	public String getPublicationDate() {
		if(publicationDate != null){
	    	SimpleDateFormat input = new SimpleDateFormat(
			    "yyyy-MM-dd'T'HH:mm:ss");
			try {
				Date date;
				date = input.parse(publicationDate);
				SimpleDateFormat output = new SimpleDateFormat(
					    "dd.MM.yyyy");
				return output.format(date);  
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Returns publicationDate as epoch milliseconds, read in the default time zone; 0 covers both
	 * a missing value and an unparseable one.
	 */
	public long getLiveStartTimeInMillis() {
		if(publicationDate != null){
	    	SimpleDateFormat input = new SimpleDateFormat(
			    "yyyy-MM-dd'T'HH:mm:ss");
			try {
				Date date;
				date = input.parse(publicationDate);
				return date.getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return 0;
	}
	
	public boolean isVod() {
		return cpid == CPID_VOD;
	}
	
	public boolean isPackage() {
		return cpid == CPID_PACKAGE;
	}
	
	public boolean isCategory() {
		return cpid == CPID_CATEGORY;
	}
	
	public boolean isLive() {
		return cpid == CPID_LIVE;
	}

	public boolean isNormal() {
		// An exact, case-sensitive match on "normal"; null gives false.
		return serializationType != null && serializationType.equals(SERIALIZATION_NORMAL);
	}

    public String getGA(){
    	return gA;
    }
    
	public String getMediaId() {
		return id;
	}

	public String getMediaType() {
		return mediaType;
	}

	public String getOriginalTitle() {
		return originalTitle;
	}

	/**
	 * 
	 * @return value in seconds
	 * of duration of this product
	 */
	public int getDuration() {
		return duration;
	}

	public int getDurationInMinutes() {
		// duration / 60 is integer division, so the value is already whole before Math.round: 150
		// seconds gives 2, and so does 179.
		return Math.round(duration / 60);
	}

	public String getTitle() {
		return title;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public List<String> getCast() {
		return cast;
	}
	
	public List<String> getDirectors() {
		return directors;
	}
	
	public List<String> getCountries() {
		return countries;
	}
	
	public List<String> getScenario() {
		return screenwriters;
	}
	
	public List<String> getMusic() {
		return composers;
	}
	
	public String getSound() {
		return sound;
	}
	
	public int getReleaseYear() {
		return releaseYear;
	}
	
	/**
	 * Stays false until setAccess is called; nothing else in this class changes it.
	 */
	private boolean hasAccess = false;
	
	public boolean hasAccess() {
		return hasAccess;
	}

	public void setAccess(boolean hasAccess) {
		this.hasAccess = hasAccess;
	}

	public boolean isRestricted() {
		return false;
	}
	
	public boolean isFree() {
		return true;
	}
	
	public String[] getPrice() {
		return null;
	}

	public String getGrantExpression() {
		return grantExpression;
	}

	public boolean isDownloadable() {
		return allowDownload;
	}

	public String getDistributor() {
		return distributor;
	}
	
	public String getDescription () {
		return description;
	}
	
	public String getLicenseLocation() {
		return licenseLocation;
	}

	public List<String> getPlatforms() {
		return platforms;
	}

	public List<String> getGenres() {
		return genres;
	}

	public List<Trailer> getTrailers() {
		return trailers;
	}

	public boolean hasTrailers() {
		return trailers != null && trailers.size() > 0;
	}

	/**
	 * Checks only for null, so empty strings pass, and longDescription is not tested.
	 */
	public boolean isValidMediaDef() {
		return id != null && title != null && description != null;
	}

	public void setDescription(String description) {
		this.description = description;				
	}

	/**
	 * Holds -1 until setSelectionSource is called.
	 */
	private int mSelectionSource = -1;
	
	public int getSelectionSource() {
		return mSelectionSource;
	}
	public void setSelectionSource(int selectionSource) {
		mSelectionSource = selectionSource;
	}

	public Vector<Integer> getCategories() {
		return mCategories;
	}

	/**
	 * Unlike the list fields, this is not initialised, so getCategories may return null.
	 */
	public Vector<Integer> mCategories;
	
	@Override
	public boolean equals(Object obj) {
		// Two items are equal when their ids match ignoring case. this.id must be non-null or a
		// NullPointerException is thrown, while a null other.id simply gives false.
		if (obj==this) return true;
		if (obj instanceof MediaDef) {
			MediaDef other = (MediaDef) obj;
			return (this.id.equalsIgnoreCase(other.id));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Parses id as an int, so id must be a decimal integer string; any other value throws
		// NumberFormatException here, including during HashSet or HashMap lookups.
		return Integer.valueOf(id);
	}
	

}

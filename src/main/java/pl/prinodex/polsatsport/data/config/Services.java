/*
 * Holds twelve named strings from the configuration's services block, one per named service key.
 * Each value is returned and replaced unchanged by its getter and setter, with no derived state
 * shared between them.
 */
package pl.prinodex.polsatsport.data.config;

public class Services {
	private String setalarm;
	private String transmissions;
	private String comment;
	private String websocket;
	private String newsfeed;
	private String updatefavorites;
	private String tvprogram;
	private String results;
	private String liverelation;
	private String preplaydata;
	private String article;
	private String commentslist;
	/**
	 * Getters return null for any key that was never set; none of them supplies a default value.
	 */
	public String getArticle() {
		return article;
	}

	public String getComment() {
		return comment;
	}
	
	public String getCommentslist() {
		return commentslist;
	}
	
	public String getLiverelation() {
		return liverelation;
	}
	public String getNewsfeed() {
		return newsfeed;
	}

	public String getPreplaydata() {
		return preplaydata;
	}
	
	public String getResults() {
		return results;
	}
	
	public String getSetalarm() {
		return setalarm;
	}
	
	public String getTransmissions() {
		return transmissions;
	}
	
	public String getTvprogram() {
		return tvprogram;
	}
	public String getUpdatefavorites() {
		return updatefavorites;
	}

	public String getWebsocket() {
		return websocket;
	}

	/**
	 * Each setter assigns its argument as given, with no trimming, validation or null check.
	 */
	public void setArticle (String article)
	{
		this.article = article;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
	
	public void setCommentslist(String commentslist) {
		this.commentslist = commentslist;
	}
	
	public void setLiverelation(String liverelation) {
		this.liverelation = liverelation;
	}

	public void setNewsfeed(String newsfeed) {
		this.newsfeed = newsfeed;
	}

	public void setPreplaydata(String preplaydata) {
		this.preplaydata = preplaydata;
	}

	public void setResults(String results) {
		this.results = results;
	}

	public void setSetalarm(String setalarm) {
		this.setalarm = setalarm;
	}

	public void setTransmissions(String transmissions) {
		this.transmissions = transmissions;
	}

	public void setTvprogram(String tvprogram) {
		this.tvprogram = tvprogram;
	}
	public void setUpdatefavorites(String updatefavorites) {
		this.updatefavorites = updatefavorites;
	}

	public void setWebsocket(String websocket) {
		this.websocket = websocket;
	}

	/**
	 * Prints all twelve fields, in an order that differs from the declarations, ending with
	 * websocket.
	 */
	@Override
	public String toString() {
		return "ClassPojo [liverelation = "+liverelation+", results = "+results+", article = "+article+", transmissions = "+transmissions+
				", setalarm = "+setalarm+", updatefavorites = "+updatefavorites+", commentslist = "+commentslist+", newsfeed = "+newsfeed+
				", preplaydata = "+preplaydata+", comment = "+comment+", tvprogram = "+tvprogram+", websocket = " + websocket + "]";
	}
}

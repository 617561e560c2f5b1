/*
 * Describes a subtitle track and saves it as one self-closing XML element with name, URL, format,
 * default flag and local URL attributes. The Attributes constructor reads that element back. Both
 * sides must agree on the encoding. Name and format are written with XML entity escaping and come
 * back unescaped by the XML parser. The URLs go through Uri.encode and are restored with
 * Uri.decode. The default flag is written as 1 or 0, and only "1" reads back as true.
 */
package pl.prinodex.downloader;

import android.net.Uri;

import org.xml.sax.Attributes;

import pl.prinodex.downloader.Utils.DownloaderUtils;

public class DownloadedSubtitle {


    private String name;
    private String url;
    private String format;
    private String localUrl;
    private boolean isDefault;

    public DownloadedSubtitle(final String pName, final String pUrl, final String pFormat, final boolean pIsDefault) {
        super();
        name = pName;
        url = pUrl;
        format = pFormat;
        isDefault = pIsDefault;
    }

    public String getFormat() {

        return format;
    }

    public String getLocalUrl() {

        return localUrl;
    }

    public String getName() {

        return name;
    }

    /**
     * Attribute names and delimiters come from DownloaderUtils constants; the element ends with
     * "/", the closing bracket and a trailing space separator.
     */
    public String getStringToSave() {

        return
                new StringBuffer()
                   .append(DownloaderUtils.LEFT_BRACER)
                   .append(DownloaderUtils.TAG.SUBTITLE)
                   .append(DownloaderUtils.SPACE)
                   .append(DownloaderUtils.ATTRIBUTES.PACKAGE_SUBTITLES_NAME)
                   .append(DownloaderUtils.EQUAL)
                   .append(DownloaderUtils.QUOTE)
                   .append(escapeAttr(name))
                   .append(DownloaderUtils.QUOTE)
                   .append(DownloaderUtils.SPACE)
                   .append(DownloaderUtils.ATTRIBUTES.PACKAGE_SUBTITLES_URL)
                   .append(DownloaderUtils.EQUAL)
                   .append(DownloaderUtils.QUOTE)
                   .append(Uri.encode(url))
                   .append(DownloaderUtils.QUOTE)
                   .append(DownloaderUtils.SPACE)
                   .append(DownloaderUtils.ATTRIBUTES.PACKAGE_SUBTITLES_FORMAT)
                   .append(DownloaderUtils.EQUAL)
                   .append(DownloaderUtils.QUOTE)
                   .append(escapeAttr(format))
                   .append(DownloaderUtils.QUOTE)
                   .append(DownloaderUtils.SPACE)
                   .append(DownloaderUtils.ATTRIBUTES.PACKAGE_SUBTITLES_DEFAULT)
                   .append(DownloaderUtils.EQUAL)
                   .append(DownloaderUtils.QUOTE)
                   .append(isDefault ? 1 : 0)
                   .append(DownloaderUtils.QUOTE)
                   .append(DownloaderUtils.SPACE)
                   .append(DownloaderUtils.ATTRIBUTES.PACKAGE_SUBTITLES_LOCAL_URL)
                   .append(DownloaderUtils.EQUAL)
                   .append(DownloaderUtils.QUOTE)
                   .append(Uri.encode(localUrl))
                   .append(DownloaderUtils.QUOTE)
                   .append(DownloaderUtils.SPACE)
                   .append(DownloaderUtils.SLASH)
                   .append(DownloaderUtils.RIGHT_BRACER)
                   .append(DownloaderUtils.SPACE)
                   .toString();
    }

    public String getUrl() {

        return url;
    }

    public boolean isDefault() {

        return isDefault;
    }

    public void setLocalUrl(final String pLocalUrl) {
        localUrl = pLocalUrl;
    }

    /**
     * Returns the saved XML form rather than a debug description.
     */
    @Override
    public String toString() {

        return getStringToSave();
    }

    /**
     * "&" is replaced first so the ampersands added by later replacements are not escaped again;
     * example: a<b becomes a&lt;b.
     */
    private static String escapeAttr(final String pValue) {
        if (pValue == null) {
            return null;
        }
        return pValue.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Used when reading saved XML; localUrl is restored here rather than through setLocalUrl.
     */
    public DownloadedSubtitle(final Attributes atts) {
        name = atts.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_SUBTITLES_NAME);
        url = Uri.decode(atts.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_SUBTITLES_URL));
        format = atts.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_SUBTITLES_FORMAT);
        isDefault = "1".equals(atts.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_SUBTITLES_DEFAULT));
        localUrl = Uri.decode(atts.getValue(DownloaderUtils.ATTRIBUTES.PACKAGE_SUBTITLES_LOCAL_URL));

    }

}

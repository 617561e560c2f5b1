/*
 * Holds one user submission (phone number, name, email, free text and attached files) behind plain
 * getters and setters, along with two fixed identifiers that have getters but no setters, so every
 * instance reports the same pair.
 */
package pl.prinodex.polsatsport.data.usercontent;

import java.io.File;

public class UserContentData
{

    /**
     * Constant reported by getModule_id; it has no setter, so it never changes for any instance.
     */
    private final String module_id = "NTI3Ng==";
    /**
     * Constant reported by getSurvey_id; it cannot be set from outside.
     */
    private final String survey_id = "96";
    private String userPhoneNo;
    private String userName;
    private String email;
    /**
     * setFiles stores the caller's array reference as is, so later changes to that array show
     * through getFiles.
     */
    private File[] files;
    private String textContent;

    public UserContentData() {

    }

    public String getEmail()
    {
        return email;
    }

    public File[] getFiles()
    {
        return files;
    }

    public String getTextContent()
    {
        return textContent;
    }

    public String getUserName()
    {
        return userName;
    }

    public String getUserPhoneNo()
    {
        return userPhoneNo;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setFiles(File[] files)
    {
        this.files = files;
    }

    public void setTextContent(String textContent)
    {
        this.textContent = textContent;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setUserPhoneNo(String userPhoneNo)
    {
        this.userPhoneNo = userPhoneNo;
    }

    public String getModule_id()
    {
        return module_id;
    }

    public String getSurvey_id()
    {
        return survey_id;
    }
}

/*
 * Holds one live blog header item and its array of posts, and builds new LiveBlog objects that put
 * hardcoded HTML posts ahead of the current ones. Both copy methods rebuild the header from the
 * current one and stamp its update time with the current clock. They then allocate a larger posts
 * array: the leading slots get the new posts, and the remaining slots reuse the existing post
 * objects in their original order. Each copy method needs liveblog set and posts holding at least
 * one element before it is called.
 */
package pl.prinodex.polsatsport.data.article;

import java.util.Calendar;

public class LiveBlog {
    private LiveBlogItem liveblog;
    /**
     * Posts in stored order; index 0 supplies the base id for prepended posts, so a null or empty
     * array makes both copy methods throw.
     */
    private LiveBlogPostItem[] posts;

    /**
     * Returns a new LiveBlog whose posts are three hardcoded HTML posts followed by the existing
     * ones; for 5 existing posts the result holds 8, with the originals at indexes 3 to 7.
     */
    public LiveBlog cloneFakeData(){
        LiveBlog liveBlog = new LiveBlog();
        LiveBlogItem liveBlogItem = new LiveBlogItem();
        liveBlogItem.setCreate(liveblog.getCreate());
        liveBlogItem.setDescription(liveblog.getDescription());
        liveBlogItem.setFinished(liveblog.getFinished());
        liveBlogItem.setId(liveblog.getId());
        liveBlogItem.setName(liveblog.getName());
        // Only the update time is refreshed, from the current clock in milliseconds; create,
        // description, finished, id and name are copied from the current header.
        liveBlogItem.setUpdate(Calendar.getInstance().getTimeInMillis());
        liveBlog.setLiveblog(liveBlogItem);

        // Three extra slots at the front for the new posts; the loop below fills indexes 3 onward.
        LiveBlogPostItem[] liveBlogPostItems = new LiveBlogPostItem[posts.length+3];
        LiveBlogPostItem item = new LiveBlogPostItem();
        item.setCreate(Calendar.getInstance().getTimeInMillis());
        item.setDescription("<blockquote class=\"twitter-tweet\" data-lang=\"pl\"><p dir=\"ltr\" lang=\"pl\">Subiektywny ranking wypowiedzi podczas <a href=\"https://twitter.com/hashtag/WotumNieufno%C5%9Bci?src=hash&amp;ref_src=twsrc%5Etfw\">#WotumNieufności</a>:<br />1. <a href=\"https://twitter.com/KosiniakKamysz?ref_src=twsrc%5Etfw\">@KosiniakKamysz</a> (<a href=\"https://twitter.com/nowePSL?ref_src=twsrc%5Etfw\">@nowePSL</a>)<br />2. <a href=\"https://twitter.com/Kulesza_pl?ref_src=twsrc%5Etfw\">@Kulesza_pl</a> (<a href=\"https://twitter.com/_Wolnosc?ref_src=twsrc%5Etfw\">@_Wolnosc</a>)<br />3. <a href=\"https://twitter.com/PUDLOWSKI?ref_src=twsrc%5Etfw\">@PUDLOWSKI</a> (<a href=\"https://twitter.com/Nowoczesna?ref_src=twsrc%5Etfw\">@Nowoczesna</a>)<br />4. <a href=\"https://twitter.com/SchetynadlaPO?ref_src=twsrc%5Etfw\">@SchetynadlaPO</a> (<a href=\"https://twitter.com/Platforma_org?ref_src=twsrc%5Etfw\">@Platforma_org</a>)<br />5. <a href=\"https://twitter.com/RyszardPetru?ref_src=twsrc%5Etfw\">@RyszardPetru</a> (<a href=\"https://twitter.com/wybierz_TERAZ?ref_src=twsrc%5Etfw\">@wybierz_TERAZ</a>)<br /><br />(reszta to PiS lub jego przystawki) <a href=\"https://t.co/fGPVdcmBtA\">pic.twitter.com/fGPVdcmBtA</a></p>— Patryk Wachowiec (@PatrykWachowiec) <a href=\"https://twitter.com/PatrykWachowiec/status/1073687841211854848?ref_src=twsrc%5Etfw\">14 grudnia 2018</a></blockquote>");
        // New ids are derived from the first existing post: if posts[0] has id 40, the three new
        // posts get 41, 42 and 43. An empty posts array throws ArrayIndexOutOfBoundsException
        // here.
        item.setId(posts[0].getId() +1);
        item.setType(2);
        item.setUpdate(Calendar.getInstance().getTimeInMillis());
        liveBlogPostItems[0] = item;

        item = new LiveBlogPostItem();
        item.setCreate(Calendar.getInstance().getTimeInMillis());
        item.setDescription("<p>&nbsp;</p><p><iframe style=\"border: 0;\" src=\"https://www.google.com/maps/embed?pb=!1m0!4v1509018017698!6m8!1m7!1s7sgPiCeGcRUnZeGUF1e-vg!2m2!1d52.24136858805716!2d21.01351492533232!3f282.3082931326372!4f12.263652497343343!5f0.7820865974627469\" width=\"600\" height=\"450\" frameborder=\"0\" allowfullscreen=\"\"></iframe></p><p>&nbsp;</p>");
        item.setId(posts[0].getId() +2);
        item.setType(2);
        item.setUpdate(Calendar.getInstance().getTimeInMillis());
        liveBlogPostItems[1] = item;

        item = new LiveBlogPostItem();
        item.setCreate(Calendar.getInstance().getTimeInMillis());
        item.setDescription("<p>&nbsp;</p><blockquote class=\"instagram-media\" style=\"background: #FFF; border: 0; border-radius: 3px; box-shadow: 0 0 1px 0 rgba(0,0,0,0.5),0 1px 10px 0 rgba(0,0,0,0.15); margin: 1px; max-width: 658px; padding: 0; width: calc(100% - 2px);\" data-instgrm-captioned=\"\" data-instgrm-version=\"7\"><div style=\"padding: 8px;\"><div style=\"background: #F8F8F8; line-height: 0; margin-top: 40px; padding: 50.0% 0; text-align: center; width: 100%;\">&nbsp;</div><p style=\"margin: 8px 0 0 0; padding: 0 4px;\"><a style=\"color: #000; font-family: Arial,sans-serif; font-size: 14px; font-style: normal; font-weight: normal; line-height: 17px; text-decoration: none; word-wrap: break-word;\" href=\"https://www.instagram.com/p/BHpOqgshjGE/\" target=\"_blank\">Another day another Salmon 🐟</a></p><p style=\"color: #c9c8cd; font-family: Arial,sans-serif; font-size: 14px; line-height: 17px; margin-bottom: 0; margin-top: 8px; overflow: hidden; padding: 8px 0 7px; text-align: center; text-overflow: ellipsis; white-space: nowrap;\">Zdjęcie zamieszczone przez użytkownika David Beckham (@davidbeckham) 9 Lip, 2016 o 7:33 PDT</p></div></blockquote><p><br /><script type=\"text/javascript\" src=\"//platform.instagram.com/en_US/embeds.js\" defer=\"defer\"></script></p><p>&nbsp;</p><p><span style=\"color: #888888;\">PAP</span></p>");
        item.setId(posts[0].getId() +3);
        item.setType(3);
        item.setUpdate(Calendar.getInstance().getTimeInMillis());
        liveBlogPostItems[2] = item;

        // Copies references, not post objects, so the new LiveBlog and this one share the same
        // existing posts.
        for(int i = 0; i < posts.length; i++){
            liveBlogPostItems[i+3] = posts[i];
        }
        liveBlog.setPosts(liveBlogPostItems);

        return liveBlog;
    }

    /**
     * Same pattern as cloneFakeData but prepends a single hardcoded post: with 5 existing posts
     * the result holds 6, and the new post gets the id of posts[0] plus 1.
     */
    public LiveBlog cloneIt(){
        LiveBlog liveBlog = new LiveBlog();
        LiveBlogItem liveBlogItem = new LiveBlogItem();
        liveBlogItem.setCreate(liveblog.getCreate());
        liveBlogItem.setDescription(liveblog.getDescription());
        liveBlogItem.setFinished(liveblog.getFinished());
        liveBlogItem.setId(liveblog.getId());
        liveBlogItem.setName(liveblog.getName());
        liveBlogItem.setUpdate(Calendar.getInstance().getTimeInMillis());
        liveBlog.setLiveblog(liveBlogItem);

        // One extra slot at index 0 for the new post.
        LiveBlogPostItem[] liveBlogPostItems = new LiveBlogPostItem[posts.length+1];
        LiveBlogPostItem item = new LiveBlogPostItem();
        item.setCreate(Calendar.getInstance().getTimeInMillis());
        item.setDescription("wagi, ani o ile wiem premierowi Donaldowi Tuskowi, na problemy dotyczące wyłudzeń VAT-owskich. Za to pamiętam, jak bardzo uporczywie chciał, żeby jesienią 2008 roku, podczas tego - według państwa - nieistniejącego światowego kryzysu gospodarczego, bardzo ostro, z dużą energią, domagał się, aby państwo gwarantowało wszystkie depozyty międzybankowe w sektorze bankowym w Polsce, co naraziłoby budżet państwa potencjalnie na gigantyczne straty i z tego powodu odrzuciłem tę propozycję zupełnie stanowczo - mówi Rostowski.\u00a0</p>");
        item.setId(posts[0].getId() +1);
        item.setType(2);
        item.setUpdate(Calendar.getInstance().getTimeInMillis());
        liveBlogPostItems[0] = item;

        // Shifts every existing post one index up; as above, the post objects are shared, not
        // copied.
        for(int i = 0; i < posts.length; i++){
            liveBlogPostItems[i+1] = posts[i];
        }
        liveBlog.setPosts(liveBlogPostItems);

        return liveBlog;
    }

    public LiveBlogItem getLiveblog() {
        return liveblog;
    }

    /**
     * Returns the stored array itself, so changes to its elements are seen by this object.
     */
    public LiveBlogPostItem[] getPosts() {
        return posts;
    }

    public void setLiveblog(LiveBlogItem liveblog) {
        this.liveblog = liveblog;
    }

    public void setPosts(LiveBlogPostItem[] posts) {
        this.posts = posts;
    }
}

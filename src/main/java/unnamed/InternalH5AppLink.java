package unnamed;

import java.util.ArrayList;

/** An app link that opens an internal H5 app, with the URLs its offline package serves. */
public class InternalH5AppLink extends H5AppLink {
    public ArrayList<String> interceptUrlList;
    public ArrayList<String> mainFrameList;

    public InternalH5AppLink(AppLink link) {
        super(link);
    }
}

package app.source;

import java.util.ArrayList;

import app.paging.SharedHelpers;
import a9.Link;
import y8.CastPlayerHelper;

public final class HtmlSourceCallback implements o3.b_2 {

    public final CastPlayerHelper.CastCallback callback;

    @Override
    public void a(m3.a_2 error) {
        System.out.println(error.a);
        this.callback.onError();
    }

    /**
     * Collects the src of every source element as a link labelled "Normal". Elements without src
     * are skipped.
     */
    @Override
    public void b(String str) {
        ArrayList<Link> arrayList = new ArrayList<>();
        df.h_2 document = af.a_2.a(str);
        // Cheap text check first. Pages without "<source" never run the element query.
        if (document.M().contains("<source")) {
            ff.d_2 sources = document.L("source");
            for (int i = 0; i < sources.size(); i++) {
                df.l_2 element = (df.h_2) sources.get(i);
                if (element.q("src")) {
                    String src = element.d("src");
                    qf.a_2.a.d(SharedHelpers.concatPair("URL IS : ", src), new Object[0]);
                    Link link = new Link();
                    link.label = "Normal";
                    link.url = src;
                    arrayList.add(link);
                }
            }
        }
        // If no usable src is found, the result is onError. onSuccess is only called with at least
        // one link.
        if (arrayList.isEmpty()) {
            this.callback.onError();
        } else {
            this.callback.onSuccess(arrayList, false);
        }
    }

    public HtmlSourceCallback(CastPlayerHelper.CastCallback castCallback) {
        this.callback = castCallback;
    }
}

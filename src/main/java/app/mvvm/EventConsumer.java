package app.mvvm;

import androidx.lifecycle.s_2;

import app.auth.LoginResponse;
import app.network.Resource;
import app.report.ReportResponse;
import app.source.PurchaseRecord;
import app.stream.StreamSource;
import app.watchlist.WatchlistResponse;
import home.HomeSections;

// Вспомогательные классы для LiveData
public final class EventConsumer implements xb.c_2 {

    public final int eventType;
    public final s_2 target;

    public EventConsumer(s_2 target , int eventType ){
            this.eventType = eventType;
            this.target = target;
    }

    /**
     * eventType must match the type that target holds. The cast of object throws
     * ClassCastException on a mismatch, while the cast of target is unchecked. Cases 0 and 6 call
     * l; the others call j.
     */
    @Override
    public final void accept(Object object)  {



        switch (eventType) {
            case 0:
                ((s_2<Resource<LoginResponse>>) target).l(Resource.success((LoginResponse)object));
                break;
            case 1:
                ((s_2<ReportResponse>) target).j((ReportResponse)object);
                break;
            case 2:
                ((s_2<ReportResponse>) target).j((ReportResponse)object);
                break;
            case 3:
                ((s_2<StreamSource>) target).j((StreamSource)object);
                break;
            case 4:
                ((s_2<HomeSections>) target).j((HomeSections)object);
                break;
            case 5:
                ((s_2<WatchlistResponse>) target).j((WatchlistResponse)object);
                break;
            case 6:
                ((s_2<PurchaseRecord>) target).l((PurchaseRecord)object);
                break;

            // Any unlisted eventType is handled like case 4, with object cast to HomeSections.
            default:
                ((s_2<HomeSections>) target).j((HomeSections)object);
                break;



        }


    }
}

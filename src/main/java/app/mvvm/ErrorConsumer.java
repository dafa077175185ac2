package app.mvvm;

import androidx.lifecycle.s_2;

import app.auth.AccountResponse;
import app.auth.LoginResponse;
import app.network.Resource;
import app.watchlist.WatchlistResponse;
import home.HomeSections;

public final class ErrorConsumer implements xb.c_2 {

    public final int eventType;
    public final s_2 target;

    public ErrorConsumer(s_2 target , int eventType ){
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public final void accept(Object object
    ) {
        // Only case 0 treats object as a Throwable and posts its message with null data. The other
        // cases post object itself, so it must be of that case's type.
        switch (eventType) {
            case 0:
                ((s_2<Resource<LoginResponse>>) target).l(Resource.error(((Throwable) object).getMessage(), null));
                break;
            case 1:
                ((s_2<WatchlistResponse>) target).j((WatchlistResponse)object);
                break;
            case 2:
                ((s_2<AccountResponse>) target).j((AccountResponse)object);
                break;

            default:
                ((s_2<HomeSections>) target).j((HomeSections)object);
                break;



        }


    }
}

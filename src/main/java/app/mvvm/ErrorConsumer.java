/*
 * Delivers an RxJava emission to the MutableLiveData chosen at construction, with eventType
 * deciding how the object is cast. Only case 0 treats the object as a Throwable and turns its
 * message into an error Resource. Every other case posts the object itself.
 */
package app.mvvm;

import androidx.lifecycle.MutableLiveData;

import account.AccountStatus;
import app.auth.LoginResponse;
import app.network.Resource;
import home.HomeSections;

import io.reactivex.functions.Consumer;

import response.WatchlistResponse;

public final class ErrorConsumer implements Consumer {

    public final int eventType;
    public final MutableLiveData target;

    public ErrorConsumer(MutableLiveData target , int eventType ){
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public final void accept(Object object
    ) {
        switch (eventType) {
            // setValue must run on the main thread, so case 0 depends on the consumer being
            // invoked there. The other cases use postValue, which may be called from any thread.
            case 0:
                ((MutableLiveData<Resource<LoginResponse>>) target).setValue(Resource.error(((Throwable) object).getMessage(), null));
                break;
            case 1:
                ((MutableLiveData<WatchlistResponse>) target).postValue((WatchlistResponse)object);
                break;
            case 2:
                ((MutableLiveData<AccountStatus>) target).postValue((AccountStatus)object);
                break;

            // Any eventType other than 0, 1 or 2 ends up here and expects a HomeSections.
            default:
                ((MutableLiveData<HomeSections>) target).postValue((HomeSections)object);
                break;



        }


    }
}

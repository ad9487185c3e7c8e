package app.launcher3;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that resolves a location to a locality name. Lookup errors never escape; the
 * result is the name or null.
 */
public final class LocalityLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Location location;
    public Object scope;
    public final WeatherLocator service;

    public LocalityLookup(WeatherLocator weatherLocator, Location location, Continuation continuation) {
        super(2, continuation);
        this.service = weatherLocator;
        this.location = location;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocalityLookup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every run gets a fresh instance that carries its own scope.
        LocalityLookup localityLookup = new LocalityLookup(this.service, this.location, continuation);
        localityLookup.scope = value;
        return localityLookup;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String s = null;
        // Rethrows a failure passed in on resumption before any lookup is made.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        WeatherLocator weatherLocator = this.service;
        Location location = this.location;

        // reverse-geocodes the location to its locality, null if unavailable or on failure
        Object obj;
        try {
            // Asks for at most one address. Geocoder blocks the calling thread and can throw
            // IOException when no geocoding service is reachable.
            List<Address> fromLocation = new Geocoder(weatherLocator.context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (fromLocation == null) {
                obj = null;
            } else {
                // An empty list, or an address without a locality, yields null.
                Address address = (Address) CollectionsKt.firstOrNull(fromLocation);
                String locality = null;
                if (address != null) {
                    locality = address.getLocality();
                } else {
                    locality = null;
                }
                obj = locality;
            }
        } catch (Throwable th2) {
            obj = kotlin.ResultKt.createFailure(th2);
        }
        if (obj instanceof Result.Failure) {
            obj = s;
        }
        return obj;
    }
}

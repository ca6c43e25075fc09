package app.http;

public final class HttpSourceFactoryProvider implements qp.b_2 {

    public static final class SingletonHolder {
        public static final HttpSourceFactoryProvider instance = new HttpSourceFactoryProvider();
    }

    @Override
    public final Object get() {
        return new DefaultHttpSourceFactory();
    }

}

/*
 * Records HTTP exchanges from two sources into NetworkManager: a plain HttpURLConnection is
 * swapped for a wrapper that forwards each call to it, and an OkHttp builder gets an interceptor.
 * Both paths share two steps. start builds a record with URL, method and start time, then reports
 * it as unfinished. finish attaches a Response with status, MIME type and error, stamps the end
 * time and reports the record as finished. A record that already has a response is left alone, so
 * the first answer of an exchange is the one kept. An IOException becomes status 0 with the
 * exception text as the error.
 */
package com.alibaba.doraemon.impl.health.Statistics.network.aspect.utils;

import android.os.SystemClock;

import com.alibaba.doraemon.impl.health.Statistics.network.aspect.NetworkManager;
import com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean.NetworkRecord;
import com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean.Request;
import com.alibaba.doraemon.impl.health.Statistics.network.aspect.bean.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import unnamed.OkHttpBuilderCompat;

/**
 * The network monitor's hooks: an HTTP connection is wrapped so that its request and response go
 * to NetworkManager as a record; an OkHttp client gets an interceptor that does the same.
 */
public class AopUtils {

    /**
     * Any HttpURLConnection is wrapped, HTTPS subclasses included, and the wrapper is returned as
     * a plain HttpURLConnection. Connections of other kinds come back unchanged and are not
     * recorded.
     */
    public static URLConnection URLOpenConnection(URLConnection connection) {
        return connection instanceof HttpURLConnection ? new RecordedConnection((HttpURLConnection) connection) : connection;
    }

    public static void addInterceptor(OkHttpBuilderCompat.Builder builder) {
        // The interceptor runs once for each call that passes through the chain. The request side
        // is filled in before proceed and the response side after it.
        builder.okHttpBuilder.addInterceptor(chain -> {
            okhttp3.Request request = chain.request();
            NetworkRecord record = start(NetworkRecord.TYPE_OKHTTP, request.url().toString(), request.method());
            record.reqHeaderLength = request.headers().byteCount();
            try {
                okhttp3.Response response = chain.proceed(request);
                record.resHeaderLength = response.headers().byteCount();
                // contentLength() is -1 when the length is unknown. max(0, …) turns that into 0,
                // and a missing body also gives 0, so resBodyLength is never negative.
                record.resBodyLength = response.body() == null ? 0 : Math.max(0, response.body().contentLength());
                finish(record, response.code(), response.header("Content-Type"), null);
                return response;
            } catch (IOException e) {
                finish(record, 0, null, e.toString());
                throw e;
            }
        });
    }

    /**
     * The record is reported before the request is sent, so listeners first see it unfinished and
     * later see the same object finished. Times use elapsedRealtime, which keeps counting through
     * deep sleep, so endTime minus startTime is a real duration.
     */
    static NetworkRecord start(int type, String url, String method) {
        NetworkRecord record = new NetworkRecord(type);
        record.mRequest = new Request();
        record.mRequest.url = url;
        record.mRequest.method = method;
        record.startTime = SystemClock.elapsedRealtime();
        record.isNetConnected = true;
        NetworkManager.get().onRecordUpdate(record, false);
        return record;
    }

    static void finish(NetworkRecord record, int status, String mimeType, String error) {
        // The first call wins. RecordedConnection calls answered from both getResponseCode and
        // getInputStream, and without this guard the record would be reported finished twice, the
        // second time with a later end time.
        if (record.mResponse != null) {
            return;
        }
        Response response = new Response();
        response.status = status;
        response.mimeType = mimeType;
        response.errMessage = error;
        record.mResponse = response;
        record.endTime = SystemClock.elapsedRealtime();
        NetworkManager.get().onRecordUpdate(record, true);
    }

    /** An HTTP connection that hands on every call and records its exchange once it is answered. */
    static final class RecordedConnection extends HttpURLConnection {
        /**
         * The real connection that does the exchange. Each override below forwards to it rather
         * than to the superclass.
         */
        private final HttpURLConnection mConnection;
        /**
         * Created in the constructor, so the record's start time is when the connection was
         * wrapped, before connect.
         */
        private final NetworkRecord mRecord;

        RecordedConnection(HttpURLConnection connection) {
            // The superclass constructor sets the inherited url field that the type choice below
            // reads.
            super(connection.getURL());
            mConnection = connection;
            // "https" gives TYPE_HTTPS and any other protocol gives TYPE_HTTP. The method read
            // here is whatever it is at wrap time, and it is updated later by setRequestMethod and
            // getOutputStream.
            mRecord = start("https".equals(url.getProtocol()) ? NetworkRecord.TYPE_HTTPS : NetworkRecord.TYPE_HTTP,
                    url.toString(), connection.getRequestMethod());
        }

        /**
         * Asking the real connection for its response code sends the request if that has not
         * happened yet. A length of -1 (unknown) is stored as 0. An IOException is stored as
         * status 0 and not thrown from here.
         */
        private void answered() {
            try {
                int status = mConnection.getResponseCode();
                mRecord.resBodyLength = Math.max(0, mConnection.getContentLengthLong());
                finish(mRecord, status, mConnection.getContentType(), null);
            } catch (IOException e) {
                finish(mRecord, 0, null, e.toString());
            }
        }

        @Override
        public void connect() throws IOException {
            mConnection.connect();
        }

        @Override
        public void disconnect() {
            mConnection.disconnect();
        }

        @Override
        public boolean usingProxy() {
            return mConnection.usingProxy();
        }

        @Override
        public void setRequestMethod(String method) throws java.net.ProtocolException {
            mConnection.setRequestMethod(method);
            // Keeps the record's method in step with the connection once the real call has
            // accepted it; a ProtocolException skips this line.
            mRecord.mRequest.method = method;
        }

        @Override
        public String getRequestMethod() {
            return mConnection.getRequestMethod();
        }

        @Override
        public void setRequestProperty(String key, String value) {
            mConnection.setRequestProperty(key, value);
        }

        @Override
        public void addRequestProperty(String key, String value) {
            mConnection.addRequestProperty(key, value);
        }

        @Override
        public String getRequestProperty(String key) {
            return mConnection.getRequestProperty(key);
        }

        @Override
        public void setDoOutput(boolean doOutput) {
            mConnection.setDoOutput(doOutput);
        }

        @Override
        public void setConnectTimeout(int timeout) {
            mConnection.setConnectTimeout(timeout);
        }

        @Override
        public void setReadTimeout(int timeout) {
            mConnection.setReadTimeout(timeout);
        }

        @Override
        public void setUseCaches(boolean useCaches) {
            mConnection.setUseCaches(useCaches);
        }

        @Override
        public void setInstanceFollowRedirects(boolean followRedirects) {
            mConnection.setInstanceFollowRedirects(followRedirects);
        }

        @Override
        public boolean getInstanceFollowRedirects() {
            return mConnection.getInstanceFollowRedirects();
        }

        @Override
        public void setFixedLengthStreamingMode(int contentLength) {
            mConnection.setFixedLengthStreamingMode(contentLength);
        }

        @Override
        public void setFixedLengthStreamingMode(long contentLength) {
            mConnection.setFixedLengthStreamingMode(contentLength);
        }

        @Override
        public void setChunkedStreamingMode(int chunkLength) {
            mConnection.setChunkedStreamingMode(chunkLength);
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            OutputStream out = mConnection.getOutputStream();
            // The method is read again after opening the output stream, because HttpURLConnection
            // may switch a GET to POST when output is enabled.
            mRecord.mRequest.method = mConnection.getRequestMethod();
            return out;
        }

        @Override
        public int getResponseCode() throws IOException {
            // answered runs first so the record is finished on the first look at the response. The
            // code is then read again from the real connection, so an IOException that answered
            // swallowed still reaches the caller here.
            answered();
            return mConnection.getResponseCode();
        }

        @Override
        public String getResponseMessage() throws IOException {
            return mConnection.getResponseMessage();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            // Reading the body is another first touch of the response, so it also finishes the
            // record. getErrorStream does not call answered.
            answered();
            return mConnection.getInputStream();
        }

        @Override
        public InputStream getErrorStream() {
            return mConnection.getErrorStream();
        }

        @Override
        public String getHeaderField(String name) {
            return mConnection.getHeaderField(name);
        }

        @Override
        public String getHeaderField(int n) {
            return mConnection.getHeaderField(n);
        }

        @Override
        public String getHeaderFieldKey(int n) {
            return mConnection.getHeaderFieldKey(n);
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            return mConnection.getHeaderFields();
        }

        @Override
        public String getContentType() {
            return mConnection.getContentType();
        }

        @Override
        public long getContentLengthLong() {
            return mConnection.getContentLengthLong();
        }

        @Override
        public int getContentLength() {
            return mConnection.getContentLength();
        }
    }
}

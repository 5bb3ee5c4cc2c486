// Stand-in for the backend server (not part of this program), a MockWebServer that answers each POST .../<servlet>?op=<Op>
// with {"code":0,"msg":"ok","data":...} from data/<Op>.json, an acknowledgement (data null) for
// write ops, else an empty list; records every request.
package com.ixrato.xihuan.host;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer {
    private static final Pattern ACK = Pattern.compile("(?i)(Upload|Update|Del|Fine|Approval|Deny|Check|Logout|Try).*");
    private static final String EMPTY_LIST = "{\"total_count\":0,\"total_pages\":0,\"result\":[]}";

    /** One request as received: its op (the path when it has none) and its body text. */
    public static final class Received {
        public final String op;
        public final String body;

        Received(String op, String body) {
            this.op = op;
            this.body = body;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final File dataDir;
    private final List<Received> requests = Collections.synchronizedList(new ArrayList<>());

    public BackendServer(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public void start() throws IOException {
        server.start();
    }

    /** The server's base URL, e.g. "http://localhost:12345/". */
    public String url() {
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Every request received so far, oldest first. */
    public List<Received> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The ops received so far, oldest first. */
    public List<String> ops() {
        List<String> ops = new ArrayList<>();
        for (Received r : requests()) ops.add(r.op);
        return ops;
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String op = url == null ? null : url.queryParameter("op");
        requests.add(new Received(op != null ? op : request.getPath(), request.getBody().readUtf8()));
        if (op == null || !op.matches("\\w+")) return new MockResponse().setResponseCode(404);
        String data;
        File file = new File(dataDir, op + ".json");
        try {
            data = file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    : ACK.matcher(op).matches() ? "null" : EMPTY_LIST;
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"code\":0,\"msg\":\"ok\",\"data\":" + data.trim() + "}");
    }
}

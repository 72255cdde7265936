// Stand-in for the hotel backend, which can't be had here: a JDK HttpServer on 127.0.0.1 serving the
// app's three base URLs (/api/core-service/, /api/message-service/, /api/misc-service/), a small
// object store (/cos/<bucket>/<key>), tiny H5 pages (/h5/<code>.html) and the agreement pages, all over in-memory state
// seeded from seed.json. Start it in-process (BackendStub.start(0)) or as a program (main).
package com.brarenia.backendstub;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub {
    private final HttpServer server;
    private final ExecutorService pool;
    private final StubState state;
    private final Router router;

    private BackendStub(int port, StubState state) throws IOException {
        this.state = state;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.router = new Router(state);
        new UserApi(state).register(router);
        new RoleApi(state).register(router);
        new HotelApi(state).register(router);
        new ClockApi(state).register(router);
        new MessageApi(state).register(router);
        new RoomStatusApi(state).register(router);

        new CleanApi(state).register(router);

        new DispatchApi(state).register(router);

        new RepairApi(state).register(router);

        new LostApi(state).register(router, server);

        new WorkOrderApi(state).register(router);

        new StatisticsApi(state).register(router);
        new RoomTypeApi(state).register(router);
        SystemApi system = new SystemApi(state, this::baseHost);
        system.register(router);
        for (Router.Service s : Router.Service.values()) server.createContext(s.prefix, router);
        server.createContext(ObjectStore.PREFIX, state.objects);
        server.createContext(SystemApi.H5_PREFIX, system.h5Pages());
        for (String path : SystemApi.AGREEMENTS.keySet()) server.createContext(path, system.agreementPage());
        server.createContext(FileApi.TEMPORARY_TOKEN_PATH, new FileApi(state, this::baseHost).temporaryToken());
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed.json from the class path. */
    public static BackendStub start(int port) { return start(port, StubState.fromResource()); }

    /** Starts with the given state (e.g. StubState.fromSeed(otherJson)). */
    public static BackendStub start(int port, StubState state) {
        try {
            return new BackendStub(port, state);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** "http://127.0.0.1:PORT"; the app's base URLs are this plus "/api/core-service/" etc. */
    public String baseHost() { return "http://127.0.0.1:" + port(); }

    public StubState state() { return state; }

    /** For later work: register more routes (router().post(Service.CORE, "x/y", handler)). */
    public Router router() { return router; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.stub.port", 0);
        BackendStub stub = start(port);
        System.out.println("backend-stub listening on " + stub.baseHost());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        Thread.currentThread().join();
    }
}

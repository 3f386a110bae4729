/*
 * Drives TaskRunnable, whose behavior depends on the pair of objects it is built with. Each case
 * constructs a target and an argument, calls run() on the test thread and then reads back the
 * fields and counters those objects recorded. Several of them keep results in static state that
 * lives across runs and tests, such as f1_2.next for reported errors, the flag map behind
 * zzay.zzc(), zzm, h_2.next, d_2.checked and je0.failed, so a case that reads one resets it first.
 * The failure cases expect run() to return normally and check what was recorded instead.
 */
package app.tasks.dispatch;

import static java.util.Arrays.asList;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static org.junit.Assert.*;

import android.content.Context;
import android.media.*;
import android.media.MediaPlayer.TrackInfo;
import android.os.RemoteException;
import android.view.*;
import b5.*;
import com.google.android.gms.ads.internal.client.*;
import com.google.android.gms.ads.internal.overlay.*;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.ads.u6_2;
import com.google.android.gms.measurement.internal.*;
import i4.b_2;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.util.ReflectionHelpers;
import t4.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
  final Context ctx = RuntimeEnvironment.getApplication();
  static final Set<Scope> SCOPES = Collections.singleton(new Scope());

  static b_2 res(boolean ok) { b_2 r = new b_2(0); r.success = ok; return r; }

  /**
   * Runs one sign-in response: r is the outer result, s the result nested in resp.s together with
   * the accessor, and e is copied to the callback. Every path, success or failure, must disconnect
   * h.v exactly once; the callback is returned for the caller's checks.
   */
  w_2 signIn(b_2 r, b_2 s, l4.e_2 acc, boolean e) {
    d5.l_2 resp = new d5.l_2(); resp.r = r; resp.s = new l4.w_2(); resp.s.s = s; resp.s.accessor = acc;
    w_2 cb = new w_2(); cb.a = new a_2(); cb.e = e;
    h0_2 h = new h0_2(); h.w = cb; h.t = SCOPES; h.v = new a_2();
    new TaskRunnable(h, resp).run();
    assertEquals(1, ((a_2) h.v).disconnects);
    return cb;
  }

  @Test
  public void signInResult() {
    l4.e_2 acc = new l4.e_2();
    // Both results succeed and e is false: the accessor and scopes go to the callback's c and d,
    // and nothing reaches cb.a or failure.
    w_2 cb = signIn(res(true), res(true), acc, false);
    assertEquals(asList(acc, SCOPES, null, null), asList(cb.c, cb.d, cb.a.accessor, cb.failure));
    // With e true the same accessor and scopes are handed to cb.a instead.
    cb = signIn(res(true), res(true), acc, true);
    assertEquals(asList(acc, SCOPES), asList(cb.a.accessor, cb.a.scopes));
    // A successful response without an accessor becomes a failure with code 4, and nothing is
    // passed on.
    cb = signIn(res(true), res(true), null, true);
    assertEquals(asList(4, null, null), asList(cb.failure.code, cb.c, cb.a.accessor));
    // A failed result, outer or nested, is stored in failure as the same object, and c stays
    // unset.
    b_2 bad = res(false);
    assertSame(bad, signIn(bad, res(true), acc, true).failure);
    assertEquals(asList(bad, null), asList((cb = signIn(res(true), bad, acc, true)).failure, cb.c));
  }

  /**
   * When non-null, the fetcher built in fetch throws this from a(), so the error-reporting path
   * can be checked.
   */
  RuntimeException boom;

  /**
   * Runs a q_2 whose a() sets c.k to k, optionally puts c into t.c beforehand and returns counts
   * with the given q and r. The return value is whatever the run queued on f.t, or null if it
   * queued nothing.
   */
  m_2 fetch(View view, int q, int r, int k, boolean queued) {
    q_2 f = new q_2() {
      public k0.i_2 a(View v, m_2 c) {
        if (boom != null) throw boom;
        c.k = k;
        if (queued) t.c.add(c);
        return counts;
      }
    };
    f.t = new n_2(); f.C = "tagC"; f.counts = new k0.i_2(); f.counts.q = q; f.counts.r = r;
    new TaskRunnable(f, view).run();
    return f.t.queued;
  }

  @Test
  public void contentFetch() {
    // Sets the wm.Q flag to the same name that the tag id is looked up by below.
    zzay.zzc().values.put(wm.Q, "content");
    zzt.instance.context = ctx;
    View tagged = new View(ctx), other = new View(ctx);
    int id = ctx.getResources().getIdentifier("content", "id", ctx.getPackageName());
    tagged.setTag(id, "tagC"); other.setTag(id, "tagD");
    // A view whose tag equals the fetcher's own C yields nothing.
    assertNull(fetch(tagged, 1, 1, 1, false));
    // Expected outcomes for the other view by (q, r, k): (0, 1, 0) is queued, (0, 0, 5) and (1, 0,
    // 0) are not, and (1, 0, 3) is queued unless the same content is already in t.c.
    assertNotNull(fetch(other, 0, 1, 0, false));
    assertNull(fetch(other, 0, 0, 5, false));
    assertNull(fetch(other, 1, 0, 0, false));
    assertNull(fetch(other, 1, 0, 3, true));
    assertNotNull(fetch(other, 1, 0, 3, false));
    // An exception thrown inside a() must not escape run(); it is handed to f1_2.next together
    // with the name of the place it came from.
    boom = new IllegalStateException();
    fetch(other, 1, 1, 1, false);
    assertEquals(asList(boom, "ContentFetchTask.fetchContent"), asList(f1_2.next.error, f1_2.next.where));
  }

  @Test
  public void pipeWrite() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    boolean[] closed = new boolean[2];
    new TaskRunnable(new FilterOutputStream(out) {
      public void close() { closed[0] = true; }
    }, "0123456789".getBytes()).run();
    // The payload is preceded by its length, 10, as a four-byte big-endian int.
    assertArrayEquals("\0\0\0\n0123456789".getBytes(), out.toByteArray());
    IOException failure = new IOException();
    // This stream fails on the first byte: the write stops, the IOException is reported, and the
    // stream must still be closed.
    new TaskRunnable(new OutputStream() {
      public void write(int b) throws IOException { throw failure; }
      public void close() { closed[1] = true; }
    }, new byte[10]).run();
    assertTrue(closed[0] && closed[1]);
    assertEquals(asList(failure, "LargeParcelTeleporter.pipeData.1"), asList(f1_2.next.error, f1_2.next.where));
  }

  // The platform's TrackInfo.getFormat() answers only for text tracks; this lets it answer for all.
  @Implements(TrackInfo.class)
  public static class TrackFormat {
    @RealObject TrackInfo real;
    @Implementation public MediaFormat getFormat() { return ReflectionHelpers.getField(real, "mFormat"); }
  }

  static TrackInfo track(int type, MediaFormat f) {
    // Builds a TrackInfo of the given type directly, through its (int, MediaFormat) constructor
    // called by reflection.
    return ReflectionHelpers.callConstructor(TrackInfo.class, from(int.class, type), from(MediaFormat.class, f));
  }

  /**
   * Sets the wm.t1 flag and runs c50 against a player that reports the given tracks, null entries
   * included. F's h must be called exactly once whether or not an event is sent.
   */
  c50 metadata(boolean on, TrackInfo... tracks) {
    zzay.zzc().values.put(wm.t1, on);
    c50 view = new c50(); view.s = new c50.Sink(); view.F = new z1_2();
    new TaskRunnable(view, new MediaPlayer() {
      public TrackInfo[] getTrackInfo() { return tracks; }
    }).run();
    assertEquals(1, ((z1_2) view.F).hCalls);
    return view;
  }

  @Test
  @Config(shadows = TrackFormat.class)
  public void videoMetadata() {
    MediaFormat v = MediaFormat.createVideoFormat("video/avc", 640, 480), a = new MediaFormat(), i = new MediaFormat();
    v.setFloat("frame-rate", 29.5f); v.setInteger("bitrate", 800); v.setString("codecs-string", "avc1");
    a.setString("mime", "audio/aac"); a.setString("codecs-string", "mp4a"); i.setInteger("frame-rate", 30);
    // The null track is skipped; the type 1 track supplies the video fields and bitrate, and the
    // type 2 track the audio mime and codec.
    c50 view = metadata(true, null, track(1, v), track(2, a));
    assertEquals(asList("onMetadataEvent", 800), asList(view.s.event, view.H));
    // Copied into a TreeMap so that the keys print in sorted order, whatever map c50 fills.
    assertEquals("{audioCodec=mp4a, audioMime=audio/aac, bitRate=800, frameRate=29.5, resolution=640x480, "
        + "videoCodec=avc1, videoMime=video/avc}", new TreeMap<>(view.s.params).toString());
    // A video format holding only an integer frame rate gives a single frameRate entry, printed as
    // 30.
    assertEquals("{frameRate=30}", metadata(true, track(1, i)).s.params.toString());
    // None of these contributes a key: an empty video format, a type 2 track with only a frame
    // rate, and a type 3 track even with a full video format. So no event is sent.
    assertNull(metadata(true, track(1, new MediaFormat()), track(2, i), track(3, v)).s.event);
    // With the flag off, no event is sent even for a full video track.
    assertNull(metadata(false, track(1, v)).s.event);
  }

  @Test
  public void playerUpdate() {
    n9 p = new n9(); p.T = new ux1(); p.T.a = new x50(); p.T.b = new t22(); p.T.s = 5; p.y = 3; p.U = 7;
    yw1 entry = new yw1(); p.n.add(entry);
    dx1 u = new dx1(); u.c = 2; u.d = true; u.e = 4; u.f = true; u.g = 6;
    new TaskRunnable(p, u).run();
    // y starts at 3 and c is 2, leaving y at 1. A, z and B take true, 4 and 6 from the update, and
    // p's method is not called, so pArgs stays null.
    assertEquals(asList(1, true, 4, 6, null), asList(p.y, p.A, p.z, p.B, p.pArgs));
    yx1 tl = new yx1(); tl.h = new x50[] {new x50()};
    // c 1 brings y from 1 to 0, and this update carries a new ux1 whose timeline has one element.
    u = new dx1(); u.c = 1; u.b = new ux1(); u.b.a = tl; u.b.b = new t22(); u.b.d = 1234;
    new TaskRunnable(p, u).run();
    // The full update runs. The entry in p.n takes the timeline's element, and fArgs gets the
    // timeline, b and d as a long. pArgs gets the new ux1 followed by the listed values, and U
    // keeps 7.
    assertEquals(asList(tl.h[0], false, 7, asList(tl, u.b.b, 1234L), asList(u.b, 1, 6, false, true, 4, 1234L, -1)),
        asList(entry.b, p.A, p.U, asList(p.fArgs), asList(p.pArgs)));
    // Third run: an empty timeline and the same b as p.T. y is set back to 1 so that it again
    // reaches 0.
    u.d = true; u.b.a = new x50(); u.b.a.empty = true; u.b.b = p.T.b; u.b.d = 6; p.y = 1; p.V = 9; p.fArgs = null;
    new TaskRunnable(p, u).run();
    // U is now reset to -1 and V to 0, and f is not called. pArgs carries 0 where the last run had
    // 4, and d as 6.
    assertEquals(asList(-1, 0L, null, asList(u.b, 1, 6, false, true, 0, 6L, -1)),
        asList(p.U, p.V, p.fArgs, asList(p.pArgs)));
    u.b.d = 5; p.y = 1;
    new TaskRunnable(p, u).run();
    // Same update with d 5: pArgs[4] turns false and pArgs[6] becomes Long.MIN_VALUE + 1 instead
    // of d.
    assertEquals(asList(false, Long.MIN_VALUE + 1), asList(p.pArgs[4], p.pArgs[6]));
  }

  @Test
  public void playerAnalytics() {
    ww1 w = new ww1(); w.q = new n9(); o9 col = new o9(); w.q.p = col; col.fTime = new ky1(); col.gTime = new ky1();
    jz1 video = new jz1(); video.b = w; k62 audio = new k62(); audio.b = w; lr1 n = new lr1();
    Runnable[] jobs = {new TaskRunnable(video, n), new TaskRunnable(video, "v"), new TaskRunnable(audio, n),
        new TaskRunnable(audio, "a")};
    int[] ids = {1013, 1012, 1015, 1019};
    List<?> types = asList(z2_2.class, ny1.class, ty1.class, ny1.class);
    for (int i = 0; i < 4; i++) {
      col.v = new cm0();
      jobs[i].run();
      // Only the first job, video with lr1, is recorded against fTime. The other three use gTime,
      // each under its own id, and a fresh cm0 per job keeps aCalls to that job alone.
      assertEquals(asList(i == 0 ? col.fTime : col.gTime, ids[i], 1, types.get(i)),
          asList(col.u.get(ids[i]), col.v.id, col.v.aCalls, col.v.event.getClass()));
    }
  }

  @Test
  public void measurement() {
    b5.u6_2 s = new b5.u6_2(); w4_2 w = new w4_2(); w.q = s; c_2 prop = new c_2(); prop.q = "pkg";
    c7_2 app = new c7_2(); app.q = "pkg"; app.L = "G1";
    // With no app stored for "pkg", s is still asked for it, but n is not called.
    new TaskRunnable(w, prop).run();
    assertEquals(asList("pkg", null), asList(s.asked, s.nArgs));
    s.app = app;
    // Once s holds an app, n receives prop with that app.
    new TaskRunnable(w, prop).run();
    assertEquals(asList(prop, app), asList(s.nArgs));
    // With a value set in prop.s, r gets the pair instead of n.
    prop.s.value = 1; s.nArgs = null;
    new TaskRunnable(w, prop).run();
    assertEquals(asList(asList(prop, app), null), asList(asList(s.rArgs), s.nArgs));
    h_2 stored = s.stored = new h_2(), made = h_2.next = new h_2(); made.answer = true;
    new TaskRunnable(w, app).run();
    // d_2 checks the package, app.L is parsed into h_2.next, and that object is compared with the
    // stored one. With answer true, s is updated with app, and s's s is called with the package
    // and the parsed object.
    assertEquals(asList("pkg", "G1", stored, app, "pkg", made), asList(d_2.checked, h_2.parsed, made.compared, s.updated, s.sArgs[0], s.sArgs[1]));
    made.answer = false; s.updated = null;
    new TaskRunnable(w, app).run();
    // With answer false, s is not updated.
    assertNull(s.updated);
    d6_2 conn = new d6_2(); conn.a = true; conn.c = new e6_2(); conn.c.b = new e_2(); m3_2 service = new m3_2();
    // A run while a is true clears a, stores the service in c.e_4 and logs the connection message.
    new TaskRunnable(conn, service).run();
    assertEquals(asList(false, service, "Connected to remote service"),
        asList(conn.a, conn.c.e_4, ((e_2) conn.c.b).log.n.message));
    // If c is already connected, the run still clears a but leaves e_4 unset.
    conn.a = true; conn.c.connected = true; conn.c.e_4 = null;
    new TaskRunnable(conn, service).run();
    assertEquals(asList(false, null), asList(conn.a, conn.c.e_4));
    AppMeasurementDynamiteService ams = new AppMeasurementDynamiteService(); c2.s_2 cb = new c2.s_2();
    new TaskRunnable(ams, cb).run();
    assertSame(cb, ams.q.worker.given);
  }

  @Test
  public void taskCompletion() {
    e5.t_2 task = new e5.t_2(); e5.i_2 src = new e5.i_2(); src.a = task;
    // Running with ctx and src completes src's task with a new vd1 built from ctx and the name
    // "GLAS".
    new TaskRunnable(ctx, src).run();
    vd1 client = (vd1) task.result;
    assertEquals(asList(ctx, "GLAS", null), asList(client.context, client.name, client.extra));
    e5.n_2 handler = new e5.n_2(); e5.h_2 done = new e5.h_2();
    // The first run, with handler.s unset, must return without error; after s is set, the second
    // run hands done to it.
    new TaskRunnable(handler, done).run(); handler.s = new e5.d_2();
    new TaskRunnable(handler, done).run();
    new TaskRunnable(task, () -> "v").run();
    assertEquals(asList(done, "v"), asList(handler.s.completed, task.result));
    Exception ex = new IOException();
    // A thrown Exception is stored as the task's error unchanged, while an Error is wrapped in a
    // RuntimeException whose cause is that Error.
    new TaskRunnable(task, () -> { throw ex; }).run();
    assertSame(ex, task.error);
    Error err = new AssertionError();
    new TaskRunnable(task, () -> { throw err; }).run();
    assertEquals(asList(RuntimeException.class, err), asList(task.error.getClass(), task.error.getCause()));
  }

  @Test
  public void handOffs() {
    // owner.D holds two entries, and the run for req must call each once and clear req.c.
    jf req = new jf(); req.c = "x"; lf owner = new lf(); zf z1 = new zf(), z2 = new zf(); owner.D.put(1, z1);
    owner.D.put(5, z2); pe0 pe = new pe0(); b2_2 video = new b2_2(); xj init = new xj(); zzbwk host = new zzbwk();
    host.a = ctx; AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(); z50 adapter = new z50();
    z1_2 listener = new z1_2(); qm0 qm = new qm0(); sn0 sn = new sn0(); j01 j = new j01(); a71 a = new a71();
    zze err = new zze(); m91 m = new m91(); i91 ev = new i91(); v91 v = new v91(); xa1 x = new xa1(); g8 g = new g8();
    u6_2 rq = new u6_2();
    // All runs happen first, and the recorded hand-offs are compared in one list. The pe run with
    // bd and the first adapter run, with no listener set, only have to not throw.
    for (Runnable r : new Runnable[] {new TaskRunnable(owner, req), new TaskRunnable(pe, new bd()),
        new TaskRunnable(init, ctx), new TaskRunnable(host, parcel), new TaskRunnable(adapter, "m"),
        new TaskRunnable(qm, sn), new TaskRunnable(j, err), new TaskRunnable(a, err),
        new TaskRunnable(m, ev), new TaskRunnable(v, "a"), new TaskRunnable(x, "b"), new TaskRunnable(g, rq)}) {
      r.run();
    }
    assertEquals(asList(null, 1, 1, ctx, ctx, parcel, true, sn, err, err, ev, "a", "b", rq),
        asList(req.c, z1.gCalls, z2.gCalls, init.context, zzm.context, zzm.parcel, zzm.flag, qm.given,
            j.u.d.c.given, a.u.d.given, m.f.c.given, v.b.given, x.c.given, g.taken));
    // Second round with collaborators in place: pe forwards even a null Surface to video.C, and
    // adapter reports a fixed error label with the string it was run with.
    pe.s = video; video.C = new j50(); adapter.v = listener;
    new TaskRunnable(pe, (Surface) null).run();
    new TaskRunnable(adapter, "m").run();
    assertEquals(asList(1, "ExoPlayerAdapter error", "m"), asList(video.C.zzvCalls, listener.what, listener.detail));
    je0 exec = new je0(); ie0 job = new ie0(); job.q = "q"; Object[] seen = new Object[1];
    // The executor gets a wrapper whose value is the job; returning true accepts it.
    exec.i = wrapped -> { seen[0] = wrapped.value; return true; };
    je0.failed = null;
    new TaskRunnable(exec, job).run();
    assertEquals(asList(job, null), asList(seen[0], je0.failed));
    // A rejected job and a RemoteException both record the job's q in the static je0.failed.
    exec.i = wrapped -> false;
    new TaskRunnable(exec, job).run();
    assertEquals("q", je0.failed);
    je0.failed = null; exec.i = wrapped -> { throw new RemoteException(); };
    new TaskRunnable(exec, job).run();
    assertEquals("q", je0.failed);
  }
}

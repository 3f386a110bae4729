/*
 * Packs one deferred action into a Runnable. Each constructor stores a fixed task code in taskType
 * and two operands in target and payload. run() switches on that code, casts the operands back to
 * the types that constructor took, and calls into them. The actions include finishing a sign-in
 * handshake, queuing content read from a view, writing a length-prefixed byte array, reporting
 * media track metadata, forwarding player and decoder events, recording consent, and completing a
 * task with a Callable's result. Fields are final, and the work happens on whichever thread calls
 * run().
 */
package app.tasks.dispatch;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import b5.c7_2;
import b5.d6_2;
import b5.e6_2;
import b5.m3_2;
import b5.w4_2;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.n9;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.u6_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.internal.ads.z2_2;
import com.google.android.gms.internal.ads.zzbwk;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import t4.a71;
import t4.bd;
import t4.c50;
import t4.cm0;
import t4.dx1;
import t4.i40;
import t4.i91;
import t4.ie0;
import t4.j01;
import t4.j50;
import t4.je0;
import t4.jf;
import t4.jz1;
import t4.k62;
import t4.ky1;
import t4.kz1;
import t4.l62;
import t4.lf;
import t4.lr1;
import t4.m91;
import t4.ny1;
import t4.pe0;
import t4.qm0;
import t4.rm;
import t4.sn0;
import t4.t22;
import t4.ty1;
import t4.ux1;
import t4.v91;
import t4.vd1;
import t4.wm;
import t4.ww1;
import t4.x50;
import t4.xa1;
import t4.xj;
import t4.yw1;
import t4.yx1;
import t4.z50;
import t4.zf;

/**
 * Runnable that performs one of several deferred actions; the constructor used selects the action.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch of run(). Codes 0 to 28 each have their own case; code 29, set by the
     * Callable constructor, falls to the default branch.
     */
    public final int taskType;
    /**
     * First operand, whose runtime type depends on taskType: for example the Context for code 17
     * or the MediaPlayer for code 8. run() casts it without checking, so a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Second operand, also cast by taskType. For several codes it holds the owning object
     * (coordinator, scheduler, connection) rather than the value being delivered, so which side is
     * target differs per constructor.
     */
    public final Object payload;

    /**
     * Code 17: run() builds a client from this context and passes it to the completion source.
     */
    public TaskRunnable(Context context, e5.i_2 completionSource) {
        this.taskType = 17;
        this.target = context;
        this.payload = completionSource;
    }

    /**
     * Every case ends run() after its single action. The operands are read only here, never in the
     * constructors.
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            // Code 0 finishes sign-in. Both the outer result and the account result must report
            // p() true before the accessor and scopes are handed to the callback; any failure is
            // passed to b() instead. In every outcome, coordinator.v is disconnected before
            // returning.
            case 0:
                h0_2 coordinator = (h0_2) this.payload;
                d5.l_2 signInResponse = (d5.l_2) this.target;
                i4.b_2 result = signInResponse.r;
                if (result.p()) {
                    l4.w_2 accountResponse = signInResponse.s;
                    Objects.requireNonNull(accountResponse, "null reference");
                    // result is reassigned, so a failure at this level reports the account
                    // response's own result rather than the outer one.
                    result = accountResponse.s;
                    if (result.p()) {
                        g0_2 callback = coordinator.w;
                        l4.e_2 accountAccessor = accountResponse.o();
                        Set<Scope> scopes = coordinator.t;
                        w_2 clientCallback = (w_2) callback;
                        Objects.requireNonNull(clientCallback);
                        // A missing accessor or scope set is reported as a new result built with 4
                        // instead of being stored.
                        if (accountAccessor == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            clientCallback.b(new i4.b_2(4));
                        } else {
                            clientCallback.c = accountAccessor;
                            clientCallback.d = scopes;
                            // The remote service is requested only if flag e is already set;
                            // otherwise only c and d are updated.
                            if (clientCallback.e) {
                                clientCallback.a.getRemoteService(accountAccessor, scopes);
                            }
                        }
                    } else {
                        String resultText = String.valueOf(result);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), exception);
                        ((w_2) coordinator.w).b(result);
                    }
                } else {
                    ((w_2) coordinator.w).b(result);
                }
                ((com.google.android.gms.common.internal.a_2) coordinator.v).disconnect();
                return;
            // Code 1 clears the request's c field, then calls g() on every value in the owner's D
            // collection in index order.
            case 1:
                jf request = (jf) this.target;
                if (request.c != null) {
                    request.c = null;
                }
                // The loop bound is read once before the loop starts.
                int size = ((lf) this.payload).D.size();
                for (int i = 0; i < size; i++) {
                    zf entry = (zf) ((lf) this.payload).D.valueAt(i);
                    entry.g();
                }
                return;
            // Code 2 comes from the constructor taking a bd value.
            case 2:
                // This task type has no work to do.
                return;
            // Code 3 ignores the Surface held in target and only notifies listener C reached
            // through payload's s field, when one is set.
            case 3:
                j50 surfaceListener = ((b2_2) ((pe0) this.payload).s).C;
                if (surfaceListener != null) {
                    surfaceListener.zzv();
                    return;
                }
                return;
            // Code 4 copies the fetch task's settings into a new content object. It skips views
            // whose tag equals C, gathers counts from the view, and enqueues the content under the
            // rules below. Any exception is logged and reported rather than thrown.
            case 4:
                com.google.android.gms.internal.ads.q_2 fetchTask = (com.google.android.gms.internal.ads.q_2) this.payload;
                View view = (View) this.target;
                Objects.requireNonNull(fetchTask);
                try {
                    com.google.android.gms.internal.ads.m_2 content = new com.google.android.gms.internal.ads.m_2(fetchTask.v, fetchTask.w, fetchTask.x, fetchTask.y, fetchTask.z, fetchTask.A, fetchTask.B, fetchTask.E);
                    Context appContext = zzt.zzb().b();
                    // The tag check runs only when an application context exists and C is
                    // non-empty. The id of the tag is resolved from a resource name read from flag
                    // Q.
                    if (appContext != null && !TextUtils.isEmpty(fetchTask.C)) {
                        Resources resources = appContext.getResources();
                        rm tagKeyFlag = wm.Q;
                        String tag = (String) view.getTag(resources.getIdentifier((String) zzay.zzc().a(tagKeyFlag), "id", appContext.getPackageName()));
                        // A view whose tag equals C returns before any counting or queuing.
                        if (tag != null && tag.equals(fetchTask.C)) {
                            return;
                        }
                    }
                    k0.i_2 counts = fetchTask.a(view, content);
                    content.b();
                    // When both q and r are zero, nothing is queued. For example, q=3, r=0 with
                    // k=5 and content not yet in queue.c queues it; q=0, r=2 queues it without the
                    // k or duplicate checks.
                    if (!(counts.q == 0 && counts.r == 0)) {
                        // Without a second count, only new, non-empty content is queued.
                        if (counts.r == 0) {
                            if (content.k == 0) {
                                return;
                            }
                            com.google.android.gms.internal.ads.n_2 queue = fetchTask.t;
                            boolean alreadyQueued = false;
                            // Membership of queue.c is read while holding the queue's lock a.
                            synchronized (queue.a) {
                                if (queue.c.contains(content)) {
                                    alreadyQueued = true;
                                }
                            }
                            if (alreadyQueued) {
                                return;
                            }
                        }
                        // Reached either with r non-zero, or after both the k and duplicate checks
                        // pass.
                        fetchTask.t.a(content);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // The failure is logged, then reported with a fixed label, and run() returns
                    // normally.
                    i40.zzh("Exception in fetchContentOnUIThread", e);
                    s1_2 reporterSource = zzt.zzo();
                    f1_2.d(reporterSource.e, reporterSource.f).a(e, "ContentFetchTask.fetchContent");
                    return;
                }
            // Code 5 passes the stored Context to the initializer's a().
            case 5:
                ((xj) this.target).a((Context) this.payload);
                return;
            // Code 6 calls zzt.zzj() before showing the overlay, passing the host's a field, the
            // parcel and true.
            case 6:
                zzt.zzj();
                zzm.zza(((zzbwk) this.payload).a, (AdOverlayInfoParcel) this.target, true);
                return;
            // Code 7 writes a 4-byte big-endian length followed by the bytes, so a reader can call
            // readInt() and then read exactly that many bytes. A 10-byte array puts 14 bytes on
            // the stream.
            case 7:
                OutputStream outputStream = (OutputStream) this.target;
                byte[] bytes = (byte[]) this.payload;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                } catch (IOException e) {
                    i40.zzh("Error transporting the ad response", e);
                    s1_2 errorSource = zzt.zzo();
                    f1_2.d(errorSource.e, errorSource.f).a(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Close the wrapper if it was created, otherwise the raw stream.
                    try {
                        // Closing the DataOutputStream also closes the stream it wraps, so only
                        // one close is made. Errors from close are ignored.
                        if (dataOutputStream == null) {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } else {
                            dataOutputStream.close();
                        }
                    } catch (IOException ignored) {
                    }
                }
                return;
            // Code 8 runs with a player and its view. If flag t1 is on and listener s exists, it
            // collects per-track format details into a string map and sends them as
            // onMetadataEvent. Listener F is then notified either way.
            case 8:
                c50 videoView = (c50) this.payload;
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                Map map = c50.I;
                rm metadataFlag = wm.t1;
                if (((Boolean) zzay.zzc().a(metadataFlag)).booleanValue()) {
                    if (videoView.s != null && mediaPlayer != null) {
                        MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
                        if (trackInfo != null) {
                            HashMap hashMap = new HashMap();
                            // Later tracks of the same type overwrite earlier keys. With two audio
                            // tracks, the map holds the second one's audioMime.
                            for (MediaPlayer.TrackInfo track : trackInfo) {
                                if (track != null) {
                                    int trackType = track.getTrackType();
                                    // Tracks that are neither video nor audio, such as timed text,
                                    // add nothing.
                                    if (trackType != MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                                        if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                                            MediaFormat format = track.getFormat();
                                            if (format == null) {
                                                continue;
                                            } else {
                                                if (format.containsKey("mime")) {
                                                    hashMap.put("audioMime", format.getString("mime"));
                                                }
                                                // The codecs-string key is read only on API level R
                                                // and later.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && format.containsKey("codecs-string")) {
                                                    hashMap.put("audioCodec", format.getString("codecs-string"));
                                                }
                                            }
                                        }
                                    } else {
                                        MediaFormat videoFormat = track.getFormat();
                                        if (videoFormat == null) {
                                            continue;
                                        } else {
                                            if (videoFormat.containsKey("frame-rate")) {
                                                // frame-rate may be stored as a float or as an
                                                // integer. getFloat throws ClassCastException on an
                                                // integer entry, so the integer getter is used in
                                                // that case.
                                                try {
                                                    hashMap.put("frameRate", String.valueOf(videoFormat.getFloat("frame-rate")));
                                                } catch (ClassCastException notFloat) {
                                                    hashMap.put("frameRate", String.valueOf(videoFormat.getInteger("frame-rate")));
                                                }
                                            }
                                            if (videoFormat.containsKey("bitrate")) {
                                                Integer bitRate = Integer.valueOf(videoFormat.getInteger("bitrate"));
                                                // The bit rate is also kept on the view in H,
                                                // besides being reported.
                                                videoView.H = bitRate;
                                                hashMap.put("bitRate", String.valueOf(bitRate));
                                            }
                                            if (videoFormat.containsKey("width") && videoFormat.containsKey("height")) {
                                                // Width 1280 and height 720 give "1280x720"; the key
                                                // is added only when both dimensions are present.
                                                hashMap.put("resolution", videoFormat.getInteger("width") + "x" + videoFormat.getInteger("height"));
                                            }
                                            if (videoFormat.containsKey("mime")) {
                                                hashMap.put("videoMime", videoFormat.getString("mime"));
                                            }
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && videoFormat.containsKey("codecs-string")) {
                                                hashMap.put("videoCodec", videoFormat.getString("codecs-string"));
                                            }
                                        }
                                    }
                                }
                            }
                            // If every track has a null format or no known keys, the map stays
                            // empty and no event is sent.
                            if (!hashMap.isEmpty()) {
                                videoView.s.k("onMetadataEvent", hashMap);
                            }
                        }
                    }
                }
                // Reached whether or not the metadata branch ran, including when mediaPlayer is
                // null.
                y1_2 preparedListener = ((c50) this.payload).F;
                if (preparedListener != null) {
                    ((z1_2) preparedListener).h();
                    return;
                }
                return;
            // Code 9 forwards the message to the adapter's listener v under a fixed error label,
            // and does nothing when v is null.
            case 9:
                z50 playerAdapter = (z50) this.target;
                String errorMessage = (String) this.payload;
                y1_2 errorListener = playerAdapter.v;
                if (errorListener != null) {
                    ((z1_2) errorListener).e("ExoPlayerAdapter error", errorMessage);
                    return;
                }
                return;

            // Code 10 hands the runnable, wrapped in r4.b_2, to executor.i.zzb. If that returns
            // false or throws RemoteException, je0.j is called with the runnable's q field
            // instead. The runnable is cast to ie0 only on those fallback paths.
            case 10:
                je0 executor = (je0) this.target;
                Runnable runnable = (Runnable) this.payload;
                Objects.requireNonNull(executor);
                try {
                    if (!executor.i.zzb(new r4.b_2<>(runnable))) {
                        je0.j(((ie0) runnable).q);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    je0.j(((ie0) runnable).q);
                    return;
                }
            // Code 11 passes the value to the handler's k().
            case 11:
                ((qm0) this.target).k((sn0) this.payload);
                return;
            // Codes 12 and 13 both deliver an error through the listener's u.d chain; code 12 goes
            // one field deeper, through c.
            case 12:
                j01 loadListener = (j01) this.target;
                zze loadError = (zze) this.payload;
                loadListener.u.d.c.a(loadError);
                return;
            case 13:
                a71 failureListener = (a71) this.target;
                zze failureError = (zze) this.payload;
                failureListener.u.d.a(failureError);
                return;
            // Code 14 delivers the event to P() on the source's f.c.
            case 14:
                m91 eventSource = (m91) this.target;
                i91 event = (i91) this.payload;
                eventSource.f.c.P(event);
                return;
            // Codes 15 and 16 pass the string to zza on the sink's b field or c field
            // respectively.
            case 15:
                v91 messageSink = (v91) this.target;
                String message = (String) this.payload;
                messageSink.b.zza(message);
                return;
            case 16:
                xa1 secondSink = (xa1) this.target;
                String secondMessage = (String) this.payload;
                secondSink.c.zza(secondMessage);
                return;
            // The client is built inside run(), so the call to vd1.a happens on the thread that
            // runs this task, not the one that created it.
            case 17:
                Context context = (Context) this.target;
                vd1 client = vd1.a(context, "GLAS", null);
                ((e5.i_2) this.payload).a.m(client);
                return;
            // Code 18 calls the target's t() with the request.
            case 18:
                g8 requestQueue = (g8) this.target;
                u6_2 queuedRequest = (u6_2) this.payload;
                requestQueue.t(queuedRequest);
                return;
            // Code 19 subtracts the update's count c from the target's counter y and records the
            // d/e and f/g flag pairs. Timelines are refreshed and the combined state published
            // only when y reaches zero.
            case 19:

                n9 player = (n9) this.target;
                dx1 playbackUpdate = (dx1) this.payload;
                // With y=3 and c=2, y becomes 1: the flags are stored and nothing is published. A
                // later update with c=1 brings y to 0 and publishes.
                int pendingOperations = player.y - playbackUpdate.c;
                player.y = pendingOperations;
                if (playbackUpdate.d) {
                    // z and A persist across updates until the publish below clears A, so a flag
                    // set by an earlier update in the same batch still takes effect.
                    player.z = playbackUpdate.e;
                    player.A = true;
                }
                if (playbackUpdate.f) {
                    player.B = playbackUpdate.g;
                }
                if (pendingOperations == 0) {
                    x50 timeline = playbackUpdate.b.a;
                    // When the stored timeline T.a is non-empty and the new one is empty, U and V
                    // are reset to -1 and 0.
                    if (!player.T.a.o() && timeline.o()) {
                        player.U = -1;
                        player.V = 0L;
                    }
                    if (!timeline.o()) {
                        List timelines = Arrays.asList(((yx1) timeline).h);
                        // The check requires one timeline per entry in n; each entry's b is then
                        // replaced in order.
                        com.google.android.gms.internal.ads.i0_2.s(timelines.size() == player.n.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((yw1) player.n.get(index)).b = (x50) timelines.get(index);
                        }
                    }
                    // positionUs keeps this initial value unless a position change is detected
                    // below.
                    long positionUs = -9223372036854775807L;
                    boolean positionChanged;
                    if (player.A) {
                        // A change is counted when the period id differs from T.b or position d
                        // differs from T.s.
                        positionChanged = (playbackUpdate.b.b.equals(player.T.b) && playbackUpdate.b.d == player.T.s) ? false : true;
                        if (positionChanged) {
                            // f() is called only for a non-empty timeline and a period id whose
                            // a() is false; otherwise the position is taken without that call.
                            if (!timeline.o() && !playbackUpdate.b.b.a()) {
                                ux1 playbackInfo = playbackUpdate.b;
                                t22 periodId = playbackInfo.b;
                                positionUs = playbackInfo.d;
                                player.f(timeline, periodId, positionUs);
                            } else {
                                positionUs = playbackUpdate.b.d;
                            }
                        }
                    } else {
                        positionChanged = false;
                    }
                    player.A = false;
                    // A is cleared before p() so the next batch starts without it. p() receives
                    // the update, B, z, positionChanged and positionUs.
                    player.p(playbackUpdate.b, 1, player.B, false, positionChanged, player.z, positionUs, -1);
                    return;
                }
                return;
            // Code 20 builds an event from the counters, stores its event time in the collector's
            // u map under 1013, and dispatches the event through v with b() followed by a(). The
            // same code keys both steps.
            case 20:
                jz1 videoListener = (jz1) this.target;
                lr1 videoCounters = (lr1) this.payload;
                Objects.requireNonNull(videoListener);
                synchronized (videoCounters) {
                }
                kz1 videoSource = videoListener.b;
                ww1 videoWrapper = (ww1) videoSource;
                o9 videoCollector = (o9) videoWrapper.q.p;
                // This case takes its event time from F(), while codes 21 to 23 use G().
                ky1 videoEventTime = videoCollector.F();
                z2_2 videoEvent = new z2_2(videoEventTime, videoCounters);
                videoCollector.u.put(1013, videoEventTime);
                cm0 videoListeners = videoCollector.v;
                videoListeners.b(1013, videoEvent);
                videoListeners.a();
                Objects.requireNonNull(videoWrapper.q);
                Objects.requireNonNull(videoWrapper.q);
                return;
            // Code 21 follows the pattern of 20 for a decoder name, using G(), code 1012 and ny1
            // with 1.
            case 21:
                jz1 decoderListener = (jz1) this.target;
                String decoderName = (String) this.payload;
                kz1 decoderSource = decoderListener.b;
                o9 decoderCollector = (o9) ((ww1) decoderSource).q.p;
                ky1 decoderEventTime = decoderCollector.G();
                ny1 decoderEvent = new ny1(decoderEventTime, decoderName, 1);
                decoderCollector.u.put(1012, decoderEventTime);
                cm0 decoderListeners = decoderCollector.v;
                decoderListeners.b(1012, decoderEvent);
                decoderListeners.a();
                return;
            // Code 22 follows the same pattern for the k62 listener, using G(), code 1015 and ty1
            // with 0.
            case 22:
                k62 audioListener = (k62) this.target;
                lr1 audioCounters = (lr1) this.payload;
                l62 audioSource = audioListener.b;
                ww1 audioWrapper = (ww1) audioSource;
                n9 audioPlayer = audioWrapper.q;
                Objects.requireNonNull(audioPlayer);
                o9 audioCollector = (o9) audioWrapper.q.p;
                ky1 audioEventTime = audioCollector.G();
                ty1 audioEvent = new ty1(audioEventTime, audioCounters, 0);
                audioCollector.u.put(1015, audioEventTime);
                cm0 audioListeners = audioCollector.v;
                audioListeners.b(1015, audioEvent);
                audioListeners.a();
                return;
            // Code 23 matches code 21 except for code 1019 and ny1 with 0.
            case 23:
                k62 audioDecoderListener = (k62) this.target;
                String audioDecoderName = (String) this.payload;
                l62 audioDecoderSource = audioDecoderListener.b;
                o9 audioDecoderCollector = (o9) ((ww1) audioDecoderSource).q.p;
                ky1 audioDecoderEventTime = audioDecoderCollector.G();
                ny1 audioDecoderEvent = new ny1(audioDecoderEventTime, audioDecoderName, 0);
                audioDecoderCollector.u.put(1019, audioDecoderEventTime);
                cm0 audioDecoderListeners = audioDecoderCollector.v;
                audioDecoderListeners.b(1019, audioDecoderEvent);
                audioDecoderListeners.a();
                return;
            // Code 24 first calls a() on the scheduler, then chooses n() or r() by whether the
            // property's s.o() is null. Both branches look up app info by the property's package
            // name q and do nothing when it is absent.
            case 24:
                ((w4_2) this.payload).q.a();

                if (((b5.c_2) this.target).s.o() == null) {
                    b5.u6_2 scheduler = ((w4_2) this.payload).q;
                    b5.c_2 conditionalProperty = (b5.c_2) this.target;
                    Objects.requireNonNull(scheduler);
                    String packageName = conditionalProperty.q;
                    Objects.requireNonNull(packageName, "null reference");
                    // A null z() result ends the task without calling n().
                    c7_2 appInfo = scheduler.z(packageName);
                    if (appInfo != null) {
                        scheduler.n(conditionalProperty, appInfo);
                        return;
                    }
                    return;
                } else {
                    b5.u6_2 otherScheduler = ((w4_2) this.payload).q;
                    b5.c_2 otherProperty = (b5.c_2) this.target;
                    Objects.requireNonNull(otherScheduler);
                    String otherPackageName = otherProperty.q;
                    Objects.requireNonNull(otherPackageName, "null reference");
                    c7_2 otherAppInfo = otherScheduler.z(otherPackageName);
                    if (otherAppInfo != null) {
                        otherScheduler.r(otherProperty, otherAppInfo);
                        return;
                    }
                    return;
                }
            // Code 25 records consent for a package. It parses L into a consent value, reads the
            // stored one, logs, saves with s(), and calls p() only when h() is true against the
            // old value.
            case 25:
                ((w4_2) this.payload).q.a();

                b5.u6_2 consentScheduler = ((w4_2) this.payload).q;
                c7_2 consentAppInfo = (c7_2) this.target;
                consentScheduler.b().i();
                consentScheduler.g();
                com.google.android.gms.common.internal.d_2.e(consentAppInfo.q);
                b5.h_2 newConsent = b5.h_2.b(consentAppInfo.L);

                // The stored value is read before s() overwrites it; otherwise h() would compare
                // the new consent with itself.
                b5.h_2 storedConsent = consentScheduler.L(consentAppInfo.q);

                consentScheduler.c().o.c("Setting consent, package, consent", consentAppInfo.q, newConsent);

                consentScheduler.s(consentAppInfo.q, newConsent);
                if (newConsent.h(storedConsent)) {
                    consentScheduler.p(consentAppInfo);
                }
                return;
            // Code 26 runs while holding the connection's lock. It clears flag a and, only when
            // the client's o() is false, logs, stores the service in e_4, then calls t() and s().
            case 26:
                synchronized ((d6_2) this.payload) {
                    ((d6_2) this.payload).a = false;

                    if (!((d6_2) this.payload).c.o()) {
                        ((com.google.android.gms.measurement.internal.e_2) ((d6_2) this.payload).c.b).c().n.a("Connected to remote service");

                        e6_2 serviceClient = ((d6_2) this.payload).c;
                        m3_2 service = (m3_2) this.target;
                        serviceClient.i();
                        Objects.requireNonNull(service, "null reference");

                        // The service is assigned before t() and s() run.
                        serviceClient.e_4 = service;
                        serviceClient.t();
                        serviceClient.s();
                    }
                }
                return;
            // Code 27 passes the callback to z() on the object returned by q.v(). The break leaves
            // the switch, which also ends run().
            case 27:

                ((AppMeasurementDynamiteService) this.payload).q.v().z((c2.s_2) this.target);
                break;
            // The read of s and the call to m() both happen while lock r is held. A null s means
            // the task is dropped.
            case 28:
                synchronized (((e5.n_2) this.payload).r) {
                    e5.d_2 listener = ((e5.n_2) this.payload).s;
                    if (listener != null) {
                        listener.m((e5.h_2) this.target);
                    }
                }
                return;
            // Reached by code 29. The Callable's value goes to m(). An Exception goes to l() as
            // is, and any other Throwable, such as an Error, is wrapped in a RuntimeException
            // first.
            default:
                try {
                    ((e5.t_2) this.target).m(((Callable) this.payload).call());
                } catch (Exception e) {
                    ((e5.t_2) this.target).l(e);
                } catch (Throwable throwable) {
                    ((e5.t_2) this.target).l(new RuntimeException(throwable));
                }
                return;
        }
    }

    /**
     * Code 24; run() requires the property's package name q to be non-null.
     */
    public TaskRunnable(w4_2 scheduler, b5.c_2 conditionalProperty) {
        this.taskType = 24;
        this.payload = scheduler;
        this.target = conditionalProperty;
    }

    /**
     * Code 25; the app info's q and L supply the package name and the consent string.
     */
    public TaskRunnable(w4_2 scheduler, c7_2 appInfo) {
        this.taskType = 25;
        this.payload = scheduler;
        this.target = appInfo;
    }

    /**
     * Code 26; the service is checked for null only when run() reaches the branch that stores it.
     */
    public TaskRunnable(d6_2 connection, m3_2 service) {
        this.taskType = 26;
        this.payload = connection;
        this.target = service;
    }

    /**
     * Code 4; the view is read for its tag and passed to the fetch task's a() for counting.
     */
    public TaskRunnable(com.google.android.gms.internal.ads.q_2 fetchTask, View view) {
        this.taskType = 4;
        this.payload = fetchTask;
        this.target = view;
    }

    /**
     * Code 6; the host's a field is read when run() executes, not here.
     */
    public TaskRunnable(zzbwk overlayHost, AdOverlayInfoParcel parcel) {
        this.taskType = 6;
        this.payload = overlayHost;
        this.target = parcel;
    }

    public TaskRunnable(g8 requestQueue, u6_2 request) {
        this.taskType = 18;
        this.target = requestQueue;
        this.payload = request;
    }

    /**
     * Code 19; several may be pending at once, each lowering the counter y when it runs.
     */
    public TaskRunnable(n9 player, dx1 playbackUpdate) {
        this.taskType = 19;
        this.target = player;
        this.payload = playbackUpdate;
    }

    public TaskRunnable(AppMeasurementDynamiteService service, c2.s_2 callback) {
        this.taskType = 27;
        this.payload = service;
        this.target = callback;
    }

    /**
     * Code 28; the task goes to whichever listener s is set when run() executes, not when this is
     * built.
     */
    public TaskRunnable(e5.n_2 completionHandler, e5.h_2 task) {
        this.taskType = 28;
        this.payload = completionHandler;
        this.target = task;
    }

    /**
     * Code 29 has no case of its own and is handled by the default branch; the callable runs on
     * the thread calling run().
     */
    public TaskRunnable(e5.t_2 task, Callable callable) {
        this.taskType = 29;
        this.target = task;
        this.payload = callable;
    }

    /**
     * Code 7; run() always closes the stream, so the caller must not use it afterwards.
     */
    public TaskRunnable(OutputStream outputStream, byte[] data) {
        this.taskType = 7;
        this.target = outputStream;
        this.payload = data;
    }

    /**
     * Code 0; the coordinator's v is disconnected when run() finishes.
     */
    public TaskRunnable(h0_2 coordinator, d5.l_2 signInResponse) {
        this.taskType = 0;
        this.payload = coordinator;
        this.target = signInResponse;
    }

    public TaskRunnable(lf owner, jf request) {
        this.taskType = 1;
        this.payload = owner;
        this.target = request;
    }

    /**
     * Code 5; the context is stored as payload and the initializer as target.
     */
    public TaskRunnable(xj initializer, Context context) {
        this.taskType = 5;
        this.target = initializer;
        this.payload = context;
    }

    /**
     * Code 8; mediaPlayer may be null, in which case only listener F is notified.
     */
    public TaskRunnable(c50 videoView, MediaPlayer mediaPlayer) {
        this.taskType = 8;
        this.payload = videoView;
        this.target = mediaPlayer;
    }

    public TaskRunnable(z50 playerAdapter, String message) {
        this.taskType = 9;
        this.target = playerAdapter;
        this.payload = message;
    }

    /**
     * Code 10; runnable must be an ie0 whenever zzb can refuse or throw.
     */
    public TaskRunnable(je0 executor, Runnable runnable) {
        this.taskType = 10;
        this.target = executor;
        this.payload = runnable;
    }

    /**
     * Code 3; the surface is stored but never read by run().
     */
    public TaskRunnable(pe0 surfaceOwner, Surface surface) {
        this.taskType = 3;
        this.payload = surfaceOwner;
        this.target = surface;
    }

    /**
     * Code 2; neither operand is read by run().
     */
    public TaskRunnable(pe0 surfaceOwner, bd value) {
        this.taskType = 2;
        this.payload = surfaceOwner;
        this.target = value;
    }

    /**
     * Code 11.
     */
    public TaskRunnable(qm0 handler, sn0 value) {
        this.taskType = 11;
        this.target = handler;
        this.payload = value;
    }

    /**
     * Codes 12 and 13 take a zze error; the listener type selects the constructor and thus the
     * code.
     */
    public TaskRunnable(j01 listener, zze error) {
        this.taskType = 12;
        this.target = listener;
        this.payload = error;
    }

    public TaskRunnable(a71 listener, zze error) {
        this.taskType = 13;
        this.target = listener;
        this.payload = error;
    }

    /**
     * Code 14.
     */
    public TaskRunnable(m91 eventSource, i91 event) {
        this.taskType = 14;
        this.target = eventSource;
        this.payload = event;
    }

    /**
     * Codes 15 and 16 differ only in the sink type, which decides whether b or c receives the
     * string.
     */
    public TaskRunnable(v91 messageSink, String message) {
        this.taskType = 15;
        this.target = messageSink;
        this.payload = message;
    }

    public TaskRunnable(xa1 messageSink, String message) {
        this.taskType = 16;
        this.target = messageSink;
        this.payload = message;
    }

    /**
     * Takes the same listener type as the next constructor; the payload type, String or lr1,
     * selects code 21 or 20.
     */
    public TaskRunnable(jz1 listener, String decoderName) {
        this.taskType = 21;
        this.target = listener;
        this.payload = decoderName;
    }

    public TaskRunnable(jz1 listener, lr1 counters) {
        this.taskType = 20;
        this.target = listener;
        this.payload = counters;
    }

    /**
     * Takes the same listener type as the next constructor; a String payload selects code 23 and
     * an lr1 payload selects code 22.
     */
    public TaskRunnable(k62 listener, String decoderName) {
        this.taskType = 23;
        this.target = listener;
        this.payload = decoderName;
    }

    public TaskRunnable(k62 listener, lr1 counters) {
        this.taskType = 22;
        this.target = listener;
        this.payload = counters;
    }
}

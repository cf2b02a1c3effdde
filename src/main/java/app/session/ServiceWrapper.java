/*
 * Implements many unrelated callback and adapter interfaces over one untyped delegate field, whose
 * real type depends on the constructor used. Each method casts delegate to the type it needs, so
 * calling a method on an instance built for another role fails with ClassCastException. The roles
 * include menu presenter callbacks, app bar insets handling, font entry accessors, byte-array
 * conversion, stream reading and skipping, message writing and cipher provider selection. There is
 * also a session sequence in which checkForeground and handleSessionState may call startSession,
 * and all three share flags held through the x3_2 delegate. The only other per-instance state is
 * menuCallback and lastInsets.
 */
package app.session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.i4_2;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.r1_2;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.gms.internal.ads.n01;
import com.google.android.gms.internal.ads.nt0;
import com.google.android.gms.internal.ads.wz0;
import com.google.android.gms.internal.firebase_auth_api.a8_2;
import com.google.android.gms.internal.firebase_auth_api.i3_2;
import com.google.android.gms.internal.firebase_auth_api.lc;
import com.google.android.gms.internal.firebase_auth_api.mc;
import com.google.android.gms.internal.firebase_auth_api.p_2;
import com.google.android.gms.internal.firebase_auth_api.pb;
import com.google.android.gms.internal.firebase_auth_api.t0_2;
import com.google.android.gms.internal.firebase_auth_api.y7_2;
import com.google.android.gms.internal.firebase_auth_api.z_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.google.android.material.appbar.AppBarLayout;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

import e0.o_2;

import f3.k_2;
import f3.l_2;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.NoSuchPaddingException;

import o4.f_2;

import w5.c3_2;
import w5.f1_2;
import w5.h2_2;
import w5.n1_2;
import w5.w1_2;
import w5.x3_2;

import x7.b1_2;

import y2.v_2;
import y2.x_2;

public final class ServiceWrapper implements
                          r1_2,
                          MenuPresenter.Callback,
                          MenuBuilder.Callback, o_2, r3.a_2, ByteArrayLoader.Converter, l_2, nt0, wz0, s5.b0_2, y7_2, mc, com.google.android.gms.internal.firebase_auth_api.a_2, p_2, OnApplyWindowInsetsListener
{
/**
 * Holds whatever the chosen constructor received; methods cast it without any type check.
 */
public Object delegate;

public static volatile ServiceWrapper instance;

// Kept here because Toolbar and AppBarLayout keep their own menu callback and insets private.
public MenuBuilder.Callback menuCallback;

/**
 * Last value stored by onApplyWindowInsets; it is null before the first call and whenever the app
 * bar does not fit system windows.
 */
public WindowInsetsCompat lastInsets;

/**
 * Type 2 gives an empty ArrayDeque, 11 an asynchronous Handler on the main looper, 15 null, and
 * any other value an empty HashSet, which is what getItems expects.
 */
public ServiceWrapper(int type) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
{
switch(type)
{
case 2:
delegate = new ArrayDeque();
break;
case 11:
Looper looper = Looper.getMainLooper();
Handler handler;
// From API 28 Handler.createAsync is public; below that, the three-argument constructor with async
// set to true is reached by reflection.
if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
{
handler = Handler.createAsync(looper);
}
else
{
try
{
Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
					   		Looper.class, Handler.Callback.class, boolean.class);
        			 	handler = constructor.newInstance(looper, null, true);
        			}
				catch (IllegalAccessException | InstantiationException | NoSuchMethodException e)
				{
            			// Hidden constructor absent. Fall back to non-async constructor.
            			Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            			handler = new Handler(looper);
        			}
				catch (InvocationTargetException e)
				{
				// Rethrow what the constructor itself threw
				Throwable t = e.getCause();
				if (t instanceof RuntimeException)
				{
					throw (RuntimeException) t;
				}
				else if (t instanceof Error)
				{
					throw (Error) t;
				}
				else
				{
					// A checked cause cannot be rethrown from here without declaring it, so it is
					// wrapped in an unchecked exception.
					throw new RuntimeException(t);
				}
        			}
			}
			delegate = handler;
			break;
		case 15:
			delegate = null;
			break;
		default:
			delegate = new HashSet();
		}
}

public ServiceWrapper(Uri uri, ClipDescription description, Uri linkUri)
{
// InputContentInfoCompat picks the platform form from API 25 and its own below.
delegate = new InputContentInfoCompat(uri, description, linkUri);
}

public ServiceWrapper(p_2 listener)
{
delegate = listener;
}

/**
 * The key is stored only when b1_2.m(2) returns true; otherwise construction fails and no instance
 * is produced.
 */
public ServiceWrapper(a8_2 macKey) throws GeneralSecurityException
{
if(!b1_2.m(2))
{
throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
}
delegate = macKey;
}

public ServiceWrapper(Object target)
{
delegate = target;
}

public ServiceWrapper(t1.o_2 factory)
{
delegate = factory;
}

/**
 * Leaves delegate null, so only methods that never read it, such as the menu callbacks, convert
 * and getDataClass, work on this instance.
 */
public ServiceWrapper()
{
}

@Override
public final void onCloseMenu(MenuBuilder menu, boolean closeAll)
{
// Closing a submenu also closes its root menu, without closeAll, before the presenter's callback
// is told.
if(menu instanceof SubMenuBuilder)menu.getRootMenu().close(false);
n_2 presenter = (n_2)delegate;
MenuPresenter.Callback callback = presenter.e;
if(callback!=null)
{
callback.onCloseMenu(menu, closeAll);
}
}

/**
 * Turns an absolute start time into elapsed milliseconds; a start of 1000 read at 1250 passes 250.
 */
@Override
public final void d(int code, long startTime)
{
	((f_2) delegate).E.d(code, System.currentTimeMillis() - startTime);
}

@Override
public final int h(Object item)
{
FontFileResourceEntry entry = (FontFileResourceEntry)item;
return entry.getWeight();
}

@Override
public final boolean i(Object item)
{
FontFileResourceEntry entry = (FontFileResourceEntry)item;
return entry.isItalic();
}

@Override
public final boolean onOpenSubMenu(MenuBuilder subMenu)
{
n_2 presenter = (n_2)delegate;
MenuBuilder menu = presenter.c;
// Opening the presenter's own menu c is refused; any other menu is treated as a SubMenuBuilder,
// and its item id is recorded in V before the callback decides.
if(subMenu==menu)
{
return false;
}
presenter.V = ((SubMenuBuilder)subMenu).getItem().getItemId();
MenuPresenter.Callback callback = presenter.e;
return callback!=null?callback.onOpenSubMenu(subMenu):false;
}

@Override
public final void l(String name, long startTime, int code)
{
	// Uses the same elapsed-time rule as d, but reports through E.e together with the name.
	long logTime = System.currentTimeMillis() - startTime;
	((f_2) delegate).E.e(code, logTime, null, null, name);
}

@Override
public final void onMenuModeChange(MenuBuilder menu)
{
// AppCompat 1.3.1's Toolbar has no menu providers to prepare first, so only the callback is told.
MenuBuilder.Callback callback = menuCallback;
if(callback!=null)
{
callback.onMenuModeChange(menu);
}
}

/**
 * After tracker.m(), the flag is set through I.a(true) only when storage.x(now) is true. A session
 * starts here, with markAib false, only if the process is also in the foreground. Otherwise the
 * flag stays set until startSession clears it with I.a(false).
 */
public final void checkForeground()
{
x3_2 tracker = (x3_2)delegate;
tracker.m();
w1_2 storage = ((h2_2)((x3_2)delegate).b).E;
h2_2.h(storage);
h2_2 clockOwner = (h2_2) ((x3_2) delegate).b;
// getClass() throws NullPointerException if K is null, before the current time is read.
clockOwner.K.getClass();
if(storage.x(System.currentTimeMillis()))
{
h2_2 host = (h2_2) ((x3_2) delegate).b;
w1_2 flagStorage = host.E;
h2_2.h(flagStorage);
flagStorage.I.a(true);
android.app.ActivityManager.RunningAppProcessInfo info = 
new android.app.ActivityManager.RunningAppProcessInfo();
// Fills info with the calling process's state, including its importance.
android.app.ActivityManager.getMyMemoryState(info);
if(info.importance==ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
{
n1_2 logger = ((h2_2) ((x3_2) delegate).b).F;
h2_2.k(logger);
logger.L.b("Detected application was in foreground");
h2_2 timeOwner = (h2_2) ((x3_2) delegate).b;
timeOwner.K.getClass();
startSession(false, System.currentTimeMillis());
}
}
}

@Override
public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets)
{
AppBarLayout appBar = (AppBarLayout) delegate;
appBar.getClass();
// Insets are kept only when the app bar fits system windows; otherwise null is stored. Layout is
// requested only when the stored value changes.
WindowInsetsCompat appliedInsets = ViewCompat.getFitsSystemWindows(appBar) ? insets : null;
// ObjectsCompat.equals accepts null on both sides, so going from null to null does no work and
// requests no layout.
if (!ObjectsCompat.equals(lastInsets, appliedInsets))
{
lastInsets = appliedInsets;
// Drawing is enabled only when a status bar foreground is set and there is a positive top inset.
appBar.setWillNotDraw(!(appBar.getStatusBarForeground() != null && appliedInsets != null && appliedInsets.getSystemWindowInsetTop() > 0));
appBar.requestLayout();
}
// The insets are returned unchanged whether or not they were stored.
return insets;
}

/**
 * The timestamp is stored as the last activity time before the flag is checked. The flag set when
 * storage.x(timestamp) holds therefore leads to startSession with the same timestamp.
 */
public final void handleSessionState(boolean markAib, long timestamp)
{
((x3_2)delegate).m();
((x3_2)delegate).r();
h2_2 host = (h2_2)((x3_2)delegate).b;
w1_2 storage = host.E;
h2_2.h(storage);
// When storage.x(timestamp) holds, the flag is set and, if D.v(null, f1_2.k0) is true,
// current.q().u() runs; this happens before the timestamp is stored below.
if(storage.x(timestamp))
{
h2_2 current = (h2_2)((x3_2)delegate).b;
w1_2 currentStorage = current.E;
h2_2.h(currentStorage);
currentStorage.I.a(true);
r9_2.b();
if(current.D.v(null, f1_2.k0))
{
current.q().u();
}
}
h2_2 timeOwner = (h2_2)((x3_2)delegate).b;
w1_2 timeStorage = timeOwner.E;
h2_2.h(timeStorage);
timeStorage.L.b(timestamp);
h2_2 flagOwner = (h2_2)((x3_2)delegate).b;
w1_2 flagStorage = flagOwner.E;
h2_2.h(flagStorage);
if(flagStorage.I.b())
{
startSession(markAib, timestamp);
}
}

/**
 * The stream in delegate is closed in the finally block even when writing throws, so it cannot be
 * reused after this call.
 */
public final void writeTo(pb message)
throws IOException
{
try
{
OutputStream out = (OutputStream)delegate;
int size = message.e();
// The buffer size is message.e() capped at 4096: 10000 gives 4096 and 300 gives 300.
int bufferSize=size>4096?4096:size;
t0_2 encoder = new t0_2(out, bufferSize);
message.a(encoder);
// n0() is called only when encoder.o is positive after the message has been written.
if(encoder.o>0)
{
encoder.n0();
}
}
finally
{
((OutputStream)delegate).close();
}
}

public final void startSession(boolean markAib, long timestamp)
{
((x3_2)delegate).m();
// Nothing is stored or recorded unless f() on the host returns true.
if (!((h2_2)((x3_2)delegate).b).f())
{
return;
}
h2_2 host = (h2_2) ((x3_2) delegate).b;
w1_2 storage = host.E;
h2_2.h(storage);
storage.L.b(timestamp);
h2_2 clockOwner = (h2_2) ((x3_2) delegate).b;
clockOwner.K.getClass();
long elapsed = android.os.SystemClock.elapsedRealtime();
n1_2 logger = clockOwner.F;
h2_2.k(logger);
Long elapsedBoxed = elapsed;
logger.L.c(elapsedBoxed, "Session started, time");
x3_2 tracker = (x3_2)delegate;
// The id is the timestamp in whole seconds, truncated by integer division: 12345678 ms gives
// 12345.
Long sessionId = timestamp / 1000L;
h2_2 sidOwner = (h2_2)tracker.b;
c3_2 sidRecorder = sidOwner.M;
h2_2.i(sidRecorder);
sidRecorder.D(timestamp,sessionId,"auto","_sid");
h2_2 sidStoreOwner = (h2_2) ((x3_2) delegate).b;
w1_2 sidStorage = sidStoreOwner.E;
h2_2.h(sidStorage);
long sessionIdValue = sessionId;
sidStorage.M.b(sessionIdValue);
h2_2 eventOwner = (h2_2) ((x3_2) delegate).b;
w1_2 flagStorage = eventOwner.E;
h2_2.h(flagStorage);
// The flag is cleared after the id is stored, so a later handleSessionState starts no new session
// unless the flag is set again.
flagStorage.I.a(false);
Bundle params = new Bundle();
params.putLong("_sid", sessionId);
// "_aib" is added only when both the f1_2.b0 check and markAib are true.
if(eventOwner.D.v(null, f1_2.b0)&&markAib)
{
params.putLong("_aib", 1L);
}
c3_2 eventRecorder = eventOwner.M;
h2_2.i(eventRecorder);
eventRecorder.v(timestamp, params, "auto", "_s");
p7_2 flags = (p7_2) o7_2.b.a.zza();
flags.getClass();
h2_2 referrerOwner = (h2_2) ((x3_2) delegate).b;
if(referrerOwner.D.v(null, f1_2.e0))
{
w1_2 referrerStorage = referrerOwner.E;
h2_2.h(referrerStorage);
String referrer = referrerStorage.R.c();
// TextUtils.isEmpty treats null and "" alike, so neither produces the "_ssr" record.
if(!TextUtils.isEmpty(referrer))
{
Bundle referrerParams = new Bundle();
referrerParams.putString("_ffr", referrer);
h2_2 referrerEventOwner = (h2_2) ((x3_2) delegate).b;
c3_2 referrerRecorder = referrerEventOwner.M;
h2_2.i(referrerRecorder);
referrerRecorder.v(timestamp, referrerParams, "auto", "_ssr");
}
}
}

@Override
public final Object convert(byte[] bytes)
{
// ByteBuffer.wrap shares the array, so later changes to bytes show through the returned buffer.
ByteBuffer buffer = ByteBuffer.wrap(bytes);
return buffer;
}

@Override
public final Class getDataClass()
{
return ByteBuffer.class;
}

@Override
public final lc e(i3_2 splitter, CharSequence input)
{
lc result = new lc(this,splitter,input);
return result;
}

@Override
public final void zzb(Object value)
{
z_2 response = (z_2)value;
((p_2)delegate).zzb(response);
}

/**
 * Returns how many bytes were actually passed over; a negative request returns 0. Asking for 100
 * on a stream with 30 bytes left gives remaining 70 and a result of 30.
 */
@Override
public final long b(long byteCount)
throws IOException
{
if(byteCount<0L)
{
return 0L;
}
long remaining;
long skipped;
for(remaining = byteCount;remaining>0L;remaining-=skipped)
{
skipped = ((InputStream)delegate).skip(remaining);
// A single byte read counts as one skipped byte; -1 ends the loop early.
if(skipped<=0L)
{
// skip() made no progress; read a single byte to detect end of stream
if(((InputStream)delegate).read()==-1)
{
break;
}
skipped=1L;
}
}
return byteCount-remaining;
}

@Override
public final void zza(String message)
{
((p_2)delegate).zza(message);
}

@Override
public final short f()
throws IOException
{
// Returns one unsigned byte in the range 0 to 255; end of stream throws k_2 instead of returning
// -1.
int read = ((InputStream)delegate).read();
if(read==-1)
{
throw new k_2();
}
return(short)read;
}

@Override
public final Object g()
{
i4_2 providers = (i4_2)delegate;
// Each i4_2 field is cast to the parameter type of the y2.u_2 constructor, so a field of another
// type fails with ClassCastException.
return new y2.u_2((b3.e_2) providers.a, (b3.e_2) providers.b, (b3.e_2) providers.c, (b3.e_2) providers.d,
		(v_2) providers.e, (x_2) providers.C, (l0.d_2) providers.D);
}

@Override
public final n01 zza_3()
{
x4.b_2 loader = (x4.b_2)delegate;
// Calls B3 with loader.c and "BANNER", then casts the zzb() result of the returned object's c to
// n01.
n01 result = (n01) (loader.B3(loader.c, null, "BANNER", null, null)).c.zzb();
return result;
}

@Override
public final Object zzb_3()
{
// Wraps the Application obtained from the s5.c0_2 delegate in a new s5.o_2.
Application application = (Application) ((s5.c0_2)delegate).zzb_3();
return new s5.o_2(application);
}

@Override
public final Object zza_2(String algorithm)
throws NoSuchAlgorithmException, NoSuchPaddingException
{
// Providers are tried in this order, and names that Security does not know are skipped.
List<String> providerNames = Arrays.asList("GmsCore_OpenSSL", "AndroidOpenSSL");
ArrayList<Provider> providers = new ArrayList<Provider>();
Iterator<String> it = providerNames.iterator();
while(it.hasNext())
{
String name = it.next();
Provider p = Security.getProvider(name);
if(p!=null)
{
providers.add(p);
}
}
// Try the preferred providers first, then fall back to the default one
Iterator<Provider> it2 = providers.iterator();
// Exceptions from each named provider are swallowed so the next one can be tried.
while(it2.hasNext())
{
try
{
Provider provider = it2.next();
return ((t1.o_2)delegate).i(algorithm,provider);
}
catch(Exception ignored)
{
}
}
// The last attempt passes null as the provider, and its exceptions reach the caller.
return ((t1.o_2)delegate).i(algorithm,null);
}

@Override
public final int k()
throws IOException
{
// Java evaluates the left operand first, so the first byte read becomes the high byte: 0x12 then
// 0x34 give 0x1234, which is 4660.
return f()<<8|f();
}

/**
 * Returns a read-only view backed by the set, not a copy; delegate must be a Set, such as the one
 * the int constructor creates by default.
 */
public final Set getItems()
{
synchronized((Set)delegate)
{
return Collections.unmodifiableSet((Set)delegate);
}
}

/**
 * Reads until length bytes arrive or the stream ends, and may return fewer. For example, with
 * length 10 and 4 bytes left it returns 4. k_2 is thrown only when the stream ends before any byte
 * is read. A length of 0 returns 0 without reading.
 */
public final int readFully(byte[] buffer, int length)
throws IOException
{
int count;
int n;
for(n=0,count=0;count<length;count+=n)
{
n = ((InputStream) delegate).read(buffer, count, length - count);
if(-1==n)
{
break;
}
}
if(count==0)
{
if(-1==n)
{
throw new k_2();
}
}
return count;
}

@Override
public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item)
{
// Reports true only when a callback is set and it handles the item.
if(menuCallback!=null&&menuCallback.onMenuItemSelected(menu, item))
{
return true;
}
return false;
}
}

/*
 * A multi-purpose state holder whose fields change meaning with the constructor used and the kind
 * it sets. With kind 3 it tracks chip selection: payload maps ids to checkable items and
 * selectedIds holds the checked ids. check and uncheck keep that set in step with each item's
 * checked flag, and dispatchCheckedChange passes the checked chip to a fragment. Other
 * constructors diff per-slot counters, register a screen-state broadcast receiver, build a
 * name{key=value} string from a linked holder chain, derive nullability from type bounds and
 * annotations, or generate ids. Each method casts the shared fields to its own types, so callers
 * must use only the methods that match the constructor.
 */
package ui.chip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.internal.ads.zzbbj;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.nf.heyy.ui.auth.GenderFragment;
import com.nf.heyy.ui.main.settings.DeleteAccountFragment;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.adapters.CheckedChangeAdapter;
import app.adclient.ClientSettings;
import app.callbacks.ChipCheckedCallback;
import app.checkable.CheckableItem;
import app.compat.ReceiverCompat;
import app.components.ProfileBinding;
import app.components.ResolverComponents;
import app.context.SignatureTypeContext;
import app.core.ReportRepository;
import app.core.WelcomeBinding;
import app.databinding.ChatItemBinding;
import app.descriptor.ClassDescriptorRef;
import app.descriptor.ClassifierRef;
import app.enhancement.EnhancementTarget;
import app.lazy.LazyValue;
import app.listeners.CheckedChangeListener;
import app.listeners.CheckedStateChangeListener;
import app.markers.TypeMarkers;
import app.naming.QualifiedName;
import app.nullability.Nullability;
import app.nullability.NullabilityQualifier;
import app.nullability.TypeWithQualifiers;
import app.pingback.IdGenerator;
import app.qualifiers.AnnotationQualifierResolver;
import app.qualifiers.QualifierContext;
import app.qualifiers.QualifierResolver;
import app.qualifiers.QualifierSet;
import app.receivers.StateReceiver;
import app.reflect.TypeParameter;
import app.refiner.DescriptorHolder;
import app.refiner.TypeCheckers;
import app.refiner.TypeRefiner;
import app.render.ChipGroupCallback;
import app.resolve.DescriptorNames;
import app.store.Event;
import app.store.Path;
import app.store.Ref;
import app.reflect2.FlowCollectUtils;
import app.tostring.UnconditionalValueHolder;
import app.tostring.ValueHolder;
import app.typesystem.TypeChecker;

import kotlin.jvm.internal.Intrinsics;

public final class ChipSelectionState {
    /**
     * Holds an int[] of change codes, the tail of the holder chain, a Context, a qualifier context
     * or a truncated id, depending on the constructor.
     */
    public Object extra;
    /**
     * Holds a boolean[] of last-seen flags, a set of checked ids, a weak map, a binding, the head
     * holder or a generated id, depending on the constructor.
     */
    public Object selectedIds;
    /**
     * Final, so each constructor sets it exactly once: long[] counters, id-to-item map, receiver,
     * enhancement target or name string.
     */
    public final Object payload;
    /**
     * Chooses the toString format (only 4 prints fields) and the setup in the kind-taking
     * constructor; the size constructor leaves it at 0.
     */
    public int kind = 0;
    public boolean enabled;
    public boolean active;

    /**
     * Allocates three parallel arrays of length size; extra is zeroed by Java, and the fills make
     * every last-seen flag false, so the first diff reports 1 for each slot whose counter is
     * positive.
     */
    public ChipSelectionState(int size) {
        this.payload = new long[size];
        this.selectedIds = new boolean[size];
        this.extra = new int[size];
        Arrays.fill((long[]) this.payload, 0L);
        Arrays.fill((boolean[]) this.selectedIds, false);
    }

    /**
     * Flattens a tree depth-first in pre-order, adding each element before its children; a null
     * child list marks a leaf. Example: root with children A and B, where A has child C, gives
     * [root, A, C, B].
     */
    public static void collect(Object element, ArrayList result, ReportRepository childrenGetter) {
        result.add(element);
        Iterable iterable = (Iterable) childrenGetter.invoke(element);
        if (iterable != null) {
            for (Object i : iterable) {
                collect(i, result, childrenGetter);
            }
        }
    }

    /**
     * Returns nothing for anything but a type parameter, or when every bound is uninformative.
     * Bounds that already carry nullability are used as they are; otherwise only bounds that
     * refine are kept, and if none refine the result is null.
     */
    public static NullabilityQualifier getNullability(Event e) {
        if (e instanceof TypeParameter) {
            List list = TypeMarkers.boundsOf(e);
            Iterable iterable = (Iterable) list;
            // For an empty bound list the loops are skipped, allUninformative stays true and the
            // method returns null.
            boolean bl = iterable instanceof Collection;
            // true when no bound carries any information
            boolean allUninformative = true;
            if (!bl || !((Collection) iterable).isEmpty()) {
                for (Object element : iterable) {
                    if (!TypeMarkers.isUninformative((Ref) element)) {
                        allUninformative = false;
                        break;
                    }
                }
            }
            if (!allUninformative) {
                List iterable2;
                boolean hasNullability = false;
                if (!bl || !((Collection) iterable).isEmpty()) {
                    for (Object element : iterable) {
                        if (nullabilityOf((Ref) element) != null) {
                            hasNullability = true;
                            break;
                        }
                    }
                }
                // One bound with known nullability is enough to judge the original list,
                // unrefined.
                if (hasNullability) {
                    iterable2 = list;
                } else {
                    boolean anyRefined = false;
                    if (!bl || !((Collection) iterable).isEmpty()) {
                        for (Object element : iterable) {
                            Ref ref = (Ref) element;
                            Intrinsics.checkNotNullParameter(ref, "<this>");
                            if (TypeRefiner.refine((DescriptorHolder) ref) != null) {
                                anyRefined = true;
                                break;
                            }
                        }
                    }

                    if (!anyRefined) {
                        return null;
                    }
                    // anyRefined was true, so this list ends up with at least one element.
                    ArrayList refined = new ArrayList();
                    iterable2 = refined;
                    for (Object a : iterable) {
                        Ref ref = (Ref) a;
                        Intrinsics.checkNotNullParameter(ref, "<this>");
                        DescriptorHolder it2 = TypeRefiner.refine((DescriptorHolder) ref);
                        if (it2 == null) continue;
                        refined.add(it2);
                    }

                }
                // NULLABLE needs every chosen bound nullable. Example: bounds [String?, Int] stop
                // at Int and give NOT_NULL.
                boolean allNullable = true;
                for (Object e1 : iterable2) {
                    if (TypeMarkers.isNullableType((Ref) e1)) continue;
                    allNullable = false;
                    break;
                }
                Nullability nullability = allNullable ? Nullability.NULLABLE : Nullability.NOT_NULL;
                // The flag is true exactly when the refined list replaced the original bounds.
                return new NullabilityQualifier(nullability, iterable2 != list);
            }
        }
        return null;
    }

    /**
     * Follows the type's constructor to its declaration; only a class descriptor yields a
     * qualified name, and any other classifier gives null.
     */
    public static QualifiedName resolveClassDescriptor(Path e) {
        ClassDescriptorRef classifierDescriptor;
        QualifiedName qualifiedName;
        DescriptorHolder descriptorHolder = (DescriptorHolder) e;
        TypeChecker typeChecker = TypeCheckers.DEFAULT;
        ClassifierRef classifierRef2 = descriptorHolder.getConstructor().getDeclaration();
        if (classifierRef2 instanceof ClassDescriptorRef) {
            classifierDescriptor = (ClassDescriptorRef) classifierRef2;
        } else {
            classifierDescriptor = null;
        }
        if (classifierDescriptor != null) {
            qualifiedName = DescriptorNames.qualifiedNameOf(classifierDescriptor);
        } else {
            qualifiedName = null;
        }
        return qualifiedName;
    }

    /**
     * A nullable lower bound means NULLABLE, and a non-nullable upper bound means NOT_NULL. A
     * flexible type with a non-null lower bound and a nullable upper bound gives null, meaning
     * unknown.
     */
    public static Nullability nullabilityOf(Ref e) {
        SignatureTypeContext context = SignatureTypeContext.INSTANCE;
        if (TypeMarkers.isMarkedNullable(TypeMarkers.lowerBound(context, e))) {
            return Nullability.NULLABLE;
        }
        if (!TypeMarkers.isMarkedNullable(TypeMarkers.upperBound(context, e))) {
            return Nullability.NOT_NULL;
        }
        return null;
    }

    /**
     * Appends to the singly linked chain whose tail is extra, so each append is constant time. A
     * plain ValueHolder can later be skipped by toString when null or empty.
     */
    public final void addObject(Object value, String str) {
        ValueHolder holder = new ValueHolder();
        ((ValueHolder) extra).next = holder;
        extra = holder;
        holder.value = value;
        holder.name = str;
    }

    /**
     * The long is turned into text and stored as an unconditional entry, so it is printed even
     * when omit flags are on.
     */
    public final void addLong(String str, long j) {
        this.addString(String.valueOf(j), str);
    }

    public final void addBoolean(String str, boolean bl) {
        this.addString(String.valueOf(bl), str);
    }

    /**
     * Note the order: value first, name second. UnconditionalValueHolder entries are always
     * printed by toString.
     */
    public final void addString(String value, String str) {
        ValueHolder holder = new UnconditionalValueHolder();
        ((ValueHolder) extra).next = holder;
        extra = holder;
        holder.value = value;
        holder.name = str;
    }

    /**
     * Returns false when the id is already selected. Otherwise it clears the current first
     * selection without the keep-one rule, records the id, and sets the item's flag only if it
     * differs; the result is the Set.add outcome.
     */
    public final boolean check(CheckableItem chip) {
        int chipId = chip.getId();
        Object obj = selectedIds;
        if (((Set) obj).contains(chipId)) {
            return false;
        }
        // with single selection the previously checked item is cleared first
        int firstId = ((ChipSelectionState) this).getFirstSelectedId();
        // getFirstSelectedId returns -1 when not active or nothing is selected, and normally no
        // item is mapped under -1, so nothing is cleared.
        CheckableItem firstChip = (CheckableItem) ((Map) payload).get(firstId);
        if (firstChip != null) {
            ((ChipSelectionState) this).uncheck(firstChip, false);
        }

        boolean checked = ((Set) obj).add(chipId);
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return checked;
    }

    /**
     * Results follow child order in the view group, not set order. Non-checkable children and ids
     * with no matching child are left out.
     */
    public final ArrayList getCheckedChildIds(ViewGroup viewGroup) {
        HashSet hashSet = new HashSet((Set) selectedIds);
        ArrayList result = new ArrayList();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (!(child instanceof CheckableItem)) continue;
            if (hashSet.contains(child.getId())) {
                result.add(child.getId());
            }
        }

        return result;
    }

    /**
     * Does nothing unless extra holds a group callback and the group has a state listener. The
     * fragment is told only when the listener group's selection state is active.
     */
    public final void dispatchCheckedChange() {
        ChipGroupCallback groupCallback = (ChipGroupCallback) ((ChipSelectionState) this).extra;
        if (groupCallback != null) {
            new HashSet((Set) ((ChipSelectionState) this).selectedIds);
            ChipGroup chipGroup = (ChipGroup) groupCallback.group;
            CheckedStateChangeListener stateListener = chipGroup.r;
            if (stateListener != null) {
                chipGroup.y.getCheckedChildIds(chipGroup);
                CheckedChangeAdapter adapter = (CheckedChangeAdapter) stateListener;
                ChipGroup listenerGroup = (ChipGroup) adapter.group;
                if (listenerGroup.y.active) {
                    CheckedChangeListener listener = (CheckedChangeListener) adapter.listener;
                    // The checked chip id is looked up in the group so the fragment can read that
                    // chip's text.
                    int checkedChip = listenerGroup.getCheckedChipId();
                    ChipCheckedCallback chipCallback = (ChipCheckedCallback) listener;

                    int type = chipCallback.type;
                    Object target = chipCallback.target;
                    // Type 1 goes to the gender handler; every other value falls into default, the
                    // delete-account handler.
                    switch (type) {
                        default: {
                            DeleteAccountFragment fragment = (DeleteAccountFragment) target;
                            int duration = DeleteAccountFragment.INITIAL_STATE;
                            Intrinsics.checkNotNullParameter(fragment, "this$0");
                            Chip chip = (Chip) chipGroup.findViewById(checkedChip);
                            Intrinsics.checkNotNullExpressionValue(chip, "chipGroup.findViewById(i)");
                            ProfileBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            // Choosing a reason enables the action button and stores the chip's
                            // visible text as the selected reason.
                            binding.actionButton.setEnabled(true);
                            fragment.selectedReason = chip.getText().toString();
                            break;
                        }
                        case 1: {
                            GenderFragment fragment = (GenderFragment) target;
                            int duration = GenderFragment.DEFAULT_VALUE;
                            Intrinsics.checkNotNullParameter(fragment, "this$0");
                            Chip chip = (Chip) chipGroup.findViewById(checkedChip);
                            Intrinsics.checkNotNullExpressionValue(chip, "chipGroup.findViewById(i)");
                            Chip chip2 = chip;
                            ChatItemBinding chatItemBinding = fragment.binding;
                            Intrinsics.checkNotNull(chatItemBinding);
                            ((Button) chatItemBinding.actionButton).setEnabled(true);
                            String gender = chip2.getText().toString();
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                            String lowerGender = gender.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerGender, "this as java.lang.String).toLowerCase(locale)");
                            fragment.selectedGender = lowerGender;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs selectedIds to be a WelcomeBinding, as set by the enhancement constructors. Annotation
     * qualifiers are resolved against the lazily loaded defaults and the root is wrapped; the tree
     * is then flattened in pre-order with a ReportRepository as child getter.
     */
    public final ArrayList collectAnnotations(Ref e) {
        QualifierSet m;
        SignatureTypeContext context = SignatureTypeContext.INSTANCE;
        QualifierSet d = (QualifierSet) ((LazyValue) ((WelcomeBinding) selectedIds).qualifiersLazy).getValue();
        QualifierResolver resolver = (AnnotationQualifierResolver) ((ResolverComponents) ((WelcomeBinding) selectedIds).components).qualifierResolver;
        Intrinsics.checkNotNullParameter(e, "<this>");
        m = resolver.resolve(d, ((DescriptorHolder) e).getAnnotations());
        TypeWithQualifiers root = new TypeWithQualifiers(e, m, null);
        ReportRepository ctx = new ReportRepository(7, this, context);

        // The capacity of 1 is only a starting size; the list grows as collect adds nodes.
        ArrayList result = new ArrayList(1);
        collect(root, result, ctx);
        return result;
    }

    /**
     * Returns false when the id is not selected. With keepOneSelected, the last remaining
     * selection is refused and the item re-checked. Example: set {7} and uncheck(chip 7, true)
     * leaves chip 7 checked and returns false.
     */
    public final boolean uncheck(CheckableItem chip, boolean keepOneSelected) {
        int chipId = chip.getId();
        Object selectedIds = this.selectedIds;
        if (!((Set) selectedIds).contains(chipId)) {
            return false;
        }
        if (keepOneSelected && ((Set) selectedIds).size() == 1 && ((Set) selectedIds).contains(chipId)) {
            chip.setChecked(true);
            return false;
        }
        // The id is removed before the item is unchecked, and the item's flag is changed only if
        // it is still set.
        boolean removed = ((Set) selectedIds).remove(chipId);
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return removed;
    }

    /**
     * Returns -1 unless active and non-empty. Otherwise it gives the first id in the set's
     * iteration order, which for a HashSet is hash order, not the order of checking.
     */
    public final int getFirstSelectedId() {
        Iterator iterator;
        if (active && !((Set) selectedIds).isEmpty()) {
            iterator = ((Set) selectedIds).iterator();
            return (int) ((Iterator) iterator).next();
        }
        return -1;
    }

    /**
     * Per slot: 1 when it became active, 2 when it became inactive, 0 when unchanged.
     */
    public final int[] getChangedStates() {
        // Synchronized so the counters, flags and codes are read and written together. Example:
        // counters [3,0,0] with last flags [false,false,true] give codes [1,0,2] and new flags
        // [true,false,false].
        synchronized (this) {
            if (active && !enabled) {
                int count = ((long[]) payload).length;
                for (int i = 0; i < count; ++i) {
                    boolean nonZero = ((long[]) payload)[i] > 0L;
                    if (nonZero != ((boolean[]) selectedIds)[i]) {
                        ((int[]) extra)[i] = nonZero ? 1 : 2;
                    } else {
                        ((int[]) extra)[i] = 0;
                    }
                    ((boolean[]) selectedIds)[i] = nonZero;
                }
                // After one diff, enabled becomes true and active false, so later calls return
                // null until the flags are set again. The same int[] is returned each time, so
                // callers should copy it if they keep it.
                enabled = true;
                active = false;
                return (int[]) extra;
            }
            return null;
        }
    }

    /**
     * A no-op when already active. Otherwise it stores a context, reads two settings flags,
     * registers the payload receiver for screen on, screen off and user-present broadcasts, and
     * marks itself active.
     */
    public final synchronized void register(Context context) {
        if (this.active) {
            return;
        }
        // The application context is used when available so the registration does not hold a
        // shorter-lived context; the given context is the fallback when it is null.
        if ((this.extra = context.getApplicationContext()) == null) {
            this.extra = context;
        }
        zzbbr.zza((Context) this.extra);
        zzbbj zzdE = zzbbr.zzdE;
        ClientSettings settings = ClientSettings.INSTANCE;
        // This flag is kept in enabled and later decides how unregister behaves.
        this.enabled = (Boolean) settings.flags.zzb(zzdE);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        zzbbj zzbbj3 = zzbbr.zzjT;
        boolean zzbbj3Result = (Boolean) settings.flags.zzb(zzbbj3);
        // The compat registration path is used only when the second flag is set and the device
        // runs API 33 or newer; otherwise Context.registerReceiver is called directly.
        if (zzbbj3Result && Build.VERSION.SDK_INT >= 33) {
            Object broadcastReceiver = this.payload;
            ReceiverCompat.register((Context) this.extra, (BroadcastReceiver) broadcastReceiver, filter);
        } else {
            Context context2 = (Context) this.extra;
            Object broadcastReceiver2 = this.payload;
            context2.registerReceiver((BroadcastReceiver) broadcastReceiver2, filter);
        }
        this.active = true;
    }

    public final synchronized void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        // When enabled, the receiver is only dropped from the weak map; otherwise it is
        // unregistered from the given context.
        if (this.enabled) {
            ((Map) this.selectedIds).remove((Object) broadcastReceiver);
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public final String toString() {
        // Kind 4 produces name{a=1, b=x}; every other kind uses Object.toString.
        switch (this.kind) {
            case 4:
                Object builder2;
                StringBuilder sb = new StringBuilder(32);
                String str = (String) payload;
                sb.append((String) str);
                char argObjArray = '{';
                sb.append(argObjArray);

                boolean first = true;
                // active omits null values and enabled omits empty ones; the string constructor
                // sets both false.
                boolean omitNullValues = active;
                boolean omitEmptyValues = enabled;

                // Starts after the sentinel head, so the sentinel itself is never printed.
                builder2 = ((ValueHolder) selectedIds).next;
                for (; builder2 != null; builder2 = ((ValueHolder) builder2).next) {
                    Object value = ((ValueHolder) builder2).value;
                    String name;
                    // Unconditional entries skip both omit checks.
                    boolean unconditional = ((ValueHolder) builder2) instanceof UnconditionalValueHolder;
                    if (!unconditional) {
                        if (value == null) {
                            if (omitNullValues)
                                continue;
                        } else if (omitEmptyValues) {
                            int notEmpty2;
                            boolean empty;
                            boolean empty2 = true;
                            // Strings, collections, maps and zero-length arrays count as empty;
                            // any other object never does.
                            if ((value instanceof CharSequence)) {
                                empty = ((CharSequence) value).length() == 0 ? empty2 : false;
                            } else if ((value instanceof Collection)) {
                                empty = ((Collection) value).isEmpty();
                            } else if ((value instanceof Map)) {
                                empty = ((Map) value).isEmpty();
                            } else {
                                boolean array = value.getClass().isArray();
                                if (array && (notEmpty2 = Array.getLength(value)) == 0) {
                                    empty = empty2;
                                } else {
                                    empty = false;
                                }
                            }
                            if (empty) continue;
                        }
                    }

                    String sep = ", ";
                    // The first printed entry gets no separator, so skipped entries never leave a
                    // stray comma.
                    if (first) {
                        first = false;
                        sep = "";
                    }
                    sb.append(sep);
                    name = (String) ((ValueHolder) builder2).name;
                    if (name != null) {
                        sb.append(name);
                        sb.append('=');
                    }
                    int valueLength = 1;
                    // An array is wrapped and passed to deepToString, then one bracket is cut from
                    // each end. Example: int[]{1,2} gives [[1, 2]], printed as [1, 2].
                    if (value != null && value.getClass().isArray()) {
                        name = Arrays.deepToString(new Object[]{value});
                        sb.append(name, valueLength, name.length() - valueLength);
                    } else {
                        sb.append(value);
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 3 builds the id map and id set used for chip selection. Any other kind builds the weak
     * map and StateReceiver used by register and unregister.
     */
    public ChipSelectionState(int kind, int size) {
        this.kind = kind;
        if (kind != 3) {
            active = false;
            selectedIds = new WeakHashMap();
            payload = new StateReceiver(this, 4);
        } else {
            payload = new HashMap();
            selectedIds = new HashSet();
        }
    }

    /**
     * Delegates with the last flag false.
     */
    public ChipSelectionState(EnhancementTarget target, boolean flag, WelcomeBinding containerContext, QualifierContext qualifierContext) {
        this(target, flag, containerContext, qualifierContext, false);
    }

    /**
     * Kind 5 stores the target, the binding needed by collectAnnotations, and the qualifier
     * context. The two flags go into active and enabled.
     */
    public ChipSelectionState(EnhancementTarget target, boolean flag, WelcomeBinding containerContext, QualifierContext qualifierContext, boolean flag2) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(containerContext, "containerContext");

        this.payload = target;
        this.active = flag;
        selectedIds = containerContext;
        this.extra = qualifierContext;
        this.enabled = flag2;
    }

    /**
     * The head is an empty sentinel holder and extra points at it, so the first add links directly
     * after it.
     */
    public ChipSelectionState(String str) {
        this.kind = 4;
        this.selectedIds = new ValueHolder();
        this.extra = this.selectedIds;
        this.active = false;
        this.enabled = false;
        this.payload = str;
    }

    /**
     * Delegates to the single-string constructor.
     */
    public ChipSelectionState(String str, Object obj) {
        this(str);
    }

    /**
     * Kind 1: the id prefix is str plus an underscore unless noPrefix is set. Two ids are
     * generated; the first is stored whole and the second is cut to at most 32 characters, so a
     * 40-character id keeps its first 32.
     */
    public ChipSelectionState(String str, boolean noPrefix, boolean verificationMode) {
        IdGenerator generator;
        this.kind = 1;
        this.payload = str;
        this.active = noPrefix;
        this.enabled = verificationMode;
        this.selectedIds = "";
        this.extra = "";

        String prefix = "";
        if (!noPrefix) {
            prefix = str.concat("_");
        }
        generator = new IdGenerator(prefix);

        this.selectedIds = generator.generate();
        String string2 = generator.generate();
        int n4 = string2.length();
        if (n4 > 32)
            n4 = 32;
        string2 = string2.substring(0, n4);
        Intrinsics.checkNotNullExpressionValue(string2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        this.extra = string2;
        // The verbose banner under tag PINGBACK is logged only in verification mode and only when
        // the truncated id is non-empty.
        if (this.enabled && string2.length() != 0) {
            String string3 = FlowCollectUtils.trimIndent("\n            =================================================================\n            ====================== VERIFICATION MODE ========================\n\n            YOUR ANALYTICS ID IS: " + (String) this.extra + "\n\n            1. Go to developers.giphy.com and start the verification process to\n            get your production API key.\n            2. You will be asked to enter a verification code during this process.\n            Copy and paste the code from above into the field provided\n            3. IMPORTANT: Remember to set \"enableVerificationMode = false\" once the\n            verification is done.\n            =================================================================\n            =================================================================\n        ");
            Log.v("PINGBACK", string3);
        }
    }
}

/*
 * Custom on-screen numeric keyboard that writes amounts into an anchor EditText through its
 * InputConnection instead of the system keyboard. setAnchorView wires the field: focus shows or
 * hides this view, touches move the cursor without raising the system keyboard, and a
 * CurrencyTextWatcher keeps the text formatted. Every key press goes through one click handler. It
 * edits the field, passes the key code to an optional listener and recomputes up to three
 * suggested amounts, which are multiples of the current value capped at MAX_VALUE. Digit entry is
 * kept below MAX_CURRENCY_SUPPORT by deleting the characters just typed.
 */
package vn.bradenex.epay.utils.view.keyboard;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import vn.bradenex.epay.R;

public class IGHTKCurrencyKeyboard extends LinearLayout {

    /**
     * Key codes passed to doHandleKeyPress and to IKeyBoardActionListener; codes 0 to 9 equal
     * their digit, and for keys that insert text the code is also the key into keyValues.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface KEYS {
        int KEY_0 = 0;
        int KEY_000 = 10;
        int KEY_1 = 1;
        int KEY_2 = 2;
        int KEY_3 = 3;
        int KEY_4 = 4;
        int KEY_5 = 5;
        int KEY_6 = 6;
        int KEY_7 = 7;
        int KEY_8 = 8;
        int KEY_9 = 9;
        int KEY_DEL = 11;
        int KEY_CLEAN = 12;
        int KEY_DOT = 13;
        int KEY_DONE = 14;
        int SUGGESTION_1 = 15;
        int SUGGESTION_2 = 16;
        int SUGGESTION_3 = 17;
    }

    /**
     * Maps each text-inserting key code to the string it commits; action and suggestion codes have
     * no entry.
     */
    private SparseArray<String> keyValues = new SparseArray<>();
    private TextView button0;
    private TextView button000;
    private TextView button1;
    private TextView button2;
    private TextView button3;
    private TextView button4;
    private TextView button5;
    private TextView button6;
    private TextView button7;
    private TextView button8;
    private TextView button9;
    private TextView buttonDot;
    private ImageView buttonDel;
    private ImageView buttonDone;
    private TextView buttonClean;
    private LinearLayout llSuggestion;
    private TextView suggestion1;
    private TextView suggestion2;
    private TextView suggestion3;
    /**
     * Values behind the three suggestion buttons, filled by updateSuggestions; a slot keeps its
     * previous value while its button stays hidden.
     */
    private Long[] suggestionValues = new Long[3];
    private EditText edtAnchor;
    private View parrentView;
    /**
     * Obtained from the anchor in initAction; key presses do nothing while it is null.
     */
    private InputConnection inputConnection;
    private IKeyBoardActionListener mListener;
    private IEditTextEventListener mEditTextChangeListener;
    private IEditTextFocusListener mFocusListener;
    /**
     * Cap for suggestions: a product at or above it is replaced by this value or left out.
     */
    private final long MAX_VALUE = 20_000_000L;
    /**
     * Digit entry is undone once the parsed value reaches this amount.
     */
    private final long MAX_CURRENCY_SUPPORT = 10_000_000_000L;
    private Activity activity;

    /**
     * Uses '.' grouping in the German locale, so 5000000 becomes "5.000.000".
     */
    private String formatMoney(Long n) {
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        df.applyPattern("#,###");
        return df.format(n);
    }

    public IGHTKCurrencyKeyboard(Context context) {
        this(context, null, 0);
    }

    public IGHTKCurrencyKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IGHTKCurrencyKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Any text BigInteger rejects, including an empty string, yields 0.
     */
    private Long parseLong(String s) {
        try {

            return new BigInteger(s).longValue();
        } catch (Exception e) {
            return 0L;
        }
    }

    private long getCurrencyValue() {
        long iCurrency = 0;

        String originMoney = edtAnchor.getText().toString();

        // Strips both separators and the suffix, so "1.234.000 đ" parses as 1234000; an empty or
        // non-numeric field gives 0.
        iCurrency = parseLong(originMoney.replace(",", "").replace(".", "").replace("đ", "").trim());

        return iCurrency;
    }

    public void triggerSuggestions() {
        updateSuggestions();
    }

    /**
     * Recomputed after every key press; the row and all three buttons are first set hidden so that
     * a slot not filled in this pass never shows a stale value, and the row is revealed only at
     * the end.
     */
    private void updateSuggestions() {
        long iCurrency = getCurrencyValue();
        // No suggestions are shown for 0, MAX_VALUE or more, or anything above
        // MAX_CURRENCY_SUPPORT.
        if (iCurrency == 0 || iCurrency >= MAX_VALUE || iCurrency > MAX_CURRENCY_SUPPORT) {
            llSuggestion.setVisibility(GONE);
            return;
        } else {
            if (llSuggestion.getVisibility() != View.GONE) {
                llSuggestion.setVisibility(GONE);
            }
            if (suggestion1.getVisibility() != View.INVISIBLE) {
                suggestion1.setVisibility(INVISIBLE);
            }
            if (suggestion2.getVisibility() != View.INVISIBLE) {
                suggestion2.setVisibility(INVISIBLE);
            }
            if (suggestion3.getVisibility() != View.INVISIBLE) {
                suggestion3.setVisibility(INVISIBLE);
            }
            // The multiplier starts at 1000 for values below 1000, else 10, and grows tenfold per
            // slot. For 5 the slots are 5.000, 50.000 and 500.000. For 50000 they are 500.000,
            // 5.000.000 and, since 50.000.000 reaches the cap, MAX_VALUE. For 3000000 the first
            // product already exceeds the cap, so slot one shows 20.000.000 and the other two stay
            // hidden.
            long mutil = iCurrency < 1_000 ? 1_000 : 10;
            boolean s1Max = false;
            boolean s2Max = false;
            if ((iCurrency * mutil) < MAX_VALUE) {
                suggestionValues[0] = iCurrency * mutil;
                suggestion1.setText(formatMoney(suggestionValues[0]));
                if (suggestion1.getVisibility() != View.VISIBLE) {
                    suggestion1.setVisibility(VISIBLE);
                }
            } else {
                s1Max = true;
                suggestionValues[0] = MAX_VALUE;
                suggestion1.setText(formatMoney(suggestionValues[0]));
                if (suggestion1.getVisibility() != View.VISIBLE) {
                    suggestion1.setVisibility(VISIBLE);
                }
            }

            mutil *= 10;
            if ((iCurrency * mutil) < MAX_VALUE) {
                suggestionValues[1] = iCurrency * mutil;
                suggestion2.setText(formatMoney(suggestionValues[1]));
                if (suggestion2.getVisibility() != View.VISIBLE) {
                    suggestion2.setVisibility(VISIBLE);
                }
            } else {
                s2Max = true;
                // The cap is offered only in the first slot whose product reaches it; later slots
                // stay hidden.
                if (!s1Max) {
                    suggestionValues[1] = MAX_VALUE;
                    suggestion2.setText(formatMoney(suggestionValues[1]));
                    if (suggestion2.getVisibility() != View.VISIBLE) {
                        suggestion2.setVisibility(VISIBLE);
                    }
                }
            }

            mutil *= 10;
            if ((iCurrency * mutil) < MAX_VALUE) {
                suggestionValues[2] = iCurrency * mutil;
                suggestion3.setText(formatMoney(suggestionValues[2]));
                if (suggestion3.getVisibility() != View.VISIBLE) {
                    suggestion3.setVisibility(VISIBLE);
                }
            } else {
                if (!s2Max) {
                    suggestionValues[2] = MAX_VALUE;
                    suggestion3.setText(formatMoney(suggestionValues[2]));
                    if (suggestion3.getVisibility() != View.VISIBLE) {
                        suggestion3.setVisibility(VISIBLE);
                    }
                }
            }
            llSuggestion.setVisibility(VISIBLE);
        }


    }

    /**
     * Places the cursor before the two-character " đ" suffix the watcher appends; a text shorter
     * than two puts it at the start.
     */
    private void moveSelection2Last() {
        int selectionPosition = edtAnchor.getText().length() - 2;
        if (selectionPosition < 0) selectionPosition = 0;
        edtAnchor.setSelection(selectionPosition);
    }

    private void setSuggestionValue(long currencyValue) {
        // setText runs the attached CurrencyTextWatcher, which reformats the raw number first, so
        // the cursor offset below is taken from the formatted text.
        edtAnchor.setText(currencyValue + "");
        moveSelection2Last();
    }

    /**
     * Inflates the layout into this view and binds each key to doHandleKeyPress with its code; the
     * anchor and InputConnection come later from setAnchorView.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.ightk_currency_keyboard, this, true);
        button0 = findViewById(R.id.key_0);
        button0.setOnClickListener(doHandleKeyPress(KEYS.KEY_0));

        button000 = findViewById(R.id.button_000);
        button000.setOnClickListener(doHandleKeyPress(KEYS.KEY_000));

        button1 = findViewById(R.id.button_1);
        button1.setOnClickListener(doHandleKeyPress(KEYS.KEY_1));

        button2 = findViewById(R.id.button_2);
        button2.setOnClickListener(doHandleKeyPress(KEYS.KEY_2));

        button3 = findViewById(R.id.button_3);
        button3.setOnClickListener(doHandleKeyPress(KEYS.KEY_3));

        button4 = findViewById(R.id.button_4);
        button4.setOnClickListener(doHandleKeyPress(KEYS.KEY_4));

        button5 = findViewById(R.id.button_5);
        button5.setOnClickListener(doHandleKeyPress(KEYS.KEY_5));

        button6 = findViewById(R.id.button_6);
        button6.setOnClickListener(doHandleKeyPress(KEYS.KEY_6));

        button7 = findViewById(R.id.button_7);
        button7.setOnClickListener(doHandleKeyPress(KEYS.KEY_7));

        button8 = findViewById(R.id.button_8);
        button8.setOnClickListener(doHandleKeyPress(KEYS.KEY_8));

        button9 = findViewById(R.id.button_9);
        button9.setOnClickListener(doHandleKeyPress(KEYS.KEY_9));

        buttonDot = findViewById(R.id.button_dot);
        buttonDot.setOnClickListener(doHandleKeyPress(KEYS.KEY_DOT));

        buttonDel = findViewById(R.id.button_del);
        buttonDel.setOnClickListener(doHandleKeyPress(KEYS.KEY_DEL));

        buttonClean = findViewById(R.id.button_clean);
        buttonClean.setOnClickListener(doHandleKeyPress(KEYS.KEY_CLEAN));

        buttonDone = findViewById(R.id.button_done);
        buttonDone.setOnClickListener(doHandleKeyPress(KEYS.KEY_DONE));

        llSuggestion = findViewById(R.id.suggestion);

        suggestion1 = findViewById(R.id.suggestion_1);
        suggestion1.setOnClickListener(doHandleKeyPress(KEYS.SUGGESTION_1));

        suggestion2 = findViewById(R.id.suggestion_2);
        suggestion2.setOnClickListener(doHandleKeyPress(KEYS.SUGGESTION_2));

        suggestion3 = findViewById(R.id.suggestion_3);
        suggestion3.setOnClickListener(doHandleKeyPress(KEYS.SUGGESTION_3));

        keyValues.put(KEYS.KEY_0, "0");
        keyValues.put(KEYS.KEY_000, "000");
        keyValues.put(KEYS.KEY_1, "1");
        keyValues.put(KEYS.KEY_2, "2");
        keyValues.put(KEYS.KEY_3, "3");
        keyValues.put(KEYS.KEY_4, "4");
        keyValues.put(KEYS.KEY_5, "5");
        keyValues.put(KEYS.KEY_6, "6");
        keyValues.put(KEYS.KEY_7, "7");
        keyValues.put(KEYS.KEY_8, "8");
        keyValues.put(KEYS.KEY_9, "9");
        keyValues.put(KEYS.KEY_DOT, ".");
    }

    /**
     * With a selection, committing an empty string replaces the selected text.
     */
    private void actionDel() {
        if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
            // no selection, so delete previous character
            inputConnection.deleteSurroundingText(1, 0);
        } else {
            inputConnection.commitText("", 1);
        }
    }

    /**
     * One listener per button with its code captured, so a single method handles every key.
     */
    private View.OnClickListener doHandleKeyPress(final int key) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (inputConnection == null) return;

                switch (key) {
                    case KEYS.KEY_DEL:
                        actionDel();
                        break;
                    case KEYS.KEY_CLEAN: {
                        // Reads the whole field and asks for that many characters on each side of
                        // the cursor, so deleting both spans empties the field wherever the cursor
                        // is.
                        CharSequence selectedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0).text;
                        CharSequence beforeText = inputConnection.getTextBeforeCursor(selectedText.length(), 0);
                        CharSequence afterText = inputConnection.getTextAfterCursor(selectedText.length(), 0);
                        inputConnection.deleteSurroundingText(beforeText.length(), afterText.length());
                        break;
                    }
                    case KEYS.KEY_DONE:
                        hide();
                        break;
                    case KEYS.SUGGESTION_1: {
                        setSuggestionValue(suggestionValues[0]);
                        break;
                    }
                    case KEYS.SUGGESTION_2: {
                        setSuggestionValue(suggestionValues[1]);
                        break;
                    }
                    case KEYS.SUGGESTION_3: {
                        setSuggestionValue(suggestionValues[2]);
                        break;
                    }
                }

                // Only keys that have an entry in keyValues reach here, which are the digits, 000
                // and the dot; the other codes were handled in the switch.
                if (key != KEYS.KEY_DONE && key != KEYS.KEY_DEL && key != KEYS.KEY_CLEAN &&
                        key != KEYS.SUGGESTION_1 && key != KEYS.SUGGESTION_2 && key != KEYS.SUGGESTION_3
                ) {
                    String code = keyValues.get(key);
                    inputConnection.commitText(code, 1);

                    // If the new value reaches MAX_CURRENCY_SUPPORT, characters before the
                    // cursor are deleted again, up to the number just entered.
                    for (int i = 0; i < code.length() && getCurrencyValue() >= MAX_CURRENCY_SUPPORT; i++) {
                        actionDel();
                    }
                }
                if (mListener != null)
                    mListener.onButtonPress(key);

                // Runs after every key, Done and suggestions included, so the row always matches
                // the current field value.
                updateSuggestions();
            }

        };

    }

    /**
     * Hides only the suggestion row; the keyboard's own visibility is unchanged.
     */
    public void release() {
        llSuggestion.setVisibility(GONE);
    }

    /**
     * Walks the whole tree under the given view. Each view that is not an EditText, TextView or
     * ImageView gets a touch listener that hides the keyboard; a Button is a TextView, so it is
     * skipped too. The listener returns false so the touch is still delivered, and it replaces any
     * touch listener that view had.
     */
    private void hideKeyBoardWhenClickOutSideText(View itemView) {
        if (!(itemView instanceof EditText) && !(itemView instanceof Button)
                && !(itemView instanceof TextView) && !(itemView instanceof ImageView)) {
            itemView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hide();
                    return false;
                }
            });
        }
        if (itemView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) itemView).getChildCount(); i++) {
                View innerView = ((ViewGroup) itemView).getChildAt(i);
                hideKeyBoardWhenClickOutSideText(innerView);
            }
        }
    }

    /**
     * Does nothing unless setParrentView has supplied an activity and a parent view.
     */
    private void hideOSKeyBoard() {
        if (activity != null && parrentView != null) {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(parrentView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Needs edtAnchor and parrentView set first; parrentView is dereferenced here, so the
     * one-argument setAnchorView relies on an earlier setParrentView call.
     */
    private void initAction() {
        edtAnchor.setTextIsSelectable(true);
        // The InputConnection comes from the anchor itself, so every key press edits that field.
        setInputConnection(edtAnchor.onCreateInputConnection(new EditorInfo()));
        edtAnchor.setSelectAllOnFocus(false);
        // Moving focus to the parent keeps the keyboard closed until the user focuses the field.
        edtAnchor.clearFocus();
        parrentView.requestFocus();
        edtAnchor.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                hideOSKeyBoard();
                show();
            } else {
                hide();
            }
            if (mFocusListener != null) {
                mFocusListener.onFocus(hasFocus);
            }
        });
        edtAnchor.setOnTouchListener((view, motionEvent) -> {
            int inType = edtAnchor.getInputType(); // Backup the input type
            edtAnchor.setInputType(InputType.TYPE_NULL); // Disable standard keyboard
            edtAnchor.onTouchEvent(motionEvent); // Call native handler
            edtAnchor.setInputType(inType); // Restore input types
            // Consuming the event keeps the EditText from handling the touch a second time with
            // its real input type.
            return true;
        });
        hideKeyBoardWhenClickOutSideText(parrentView);

        CurrencyTextWatcher currencyTextWatcher = new CurrencyTextWatcher(edtAnchor, new CurrencyTextWatcher.NumberTextWatcherListener() {
            @Override
            public void numberOnTextChanged(CharSequence s, int start, int before, int count) {
                if (mEditTextChangeListener != null) {
                    mEditTextChangeListener.onChanged(s);
                }
            }

            @Override
            public void numberAfterTextChanged(Editable s) {
                if (mEditTextChangeListener != null) {
                    mEditTextChangeListener.onAfterChanged(s);
                }
            }
        });
        // Added last so formatting applies to every later change, including text the key handler
        // commits.
        edtAnchor.addTextChangedListener(currencyTextWatcher);
    }

    /**
     * Each call adds another CurrencyTextWatcher and replaces the anchor's focus and touch
     * listeners.
     */
    public void setAnchorView(EditText editText, View parrentView) {
        edtAnchor = editText;
        this.parrentView = parrentView;
        initAction();
    }

    public void setAnchorView(EditText editText) {
        edtAnchor = editText;
        initAction();
    }

    /**
     * Supplies the activity needed to hide the system keyboard; call it before the one-argument
     * setAnchorView.
     */
    public void setParrentView(Activity activity, View parrentView) {
        this.activity = activity;
        this.parrentView = parrentView;
    }

    /**
     * Moves focus to the parent view before hiding, so the anchor loses focus and its focus
     * listener fires as well.
     */
    public void hide() {
        if (getVisibility() != View.GONE) {
            clearFocus();
            if (parrentView != null) {
                parrentView.requestFocus();
            }
            setVisibility(View.GONE);
        }
    }

    /**
     * Only changes visibility; focus is handled by the anchor's focus listener.
     */
    public void show() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    public void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

    public void setKeyBoardActionListener(IKeyBoardActionListener listener) {
        mListener = listener;
    }

    public void setEditTextChangeListener(IEditTextEventListener listener) {
        mEditTextChangeListener = listener;
    }

    public void setEditTextOnFocusListener(IEditTextFocusListener listener) {
        mFocusListener = listener;
    }

    public interface IKeyBoardActionListener {
        //int keyCode theo key định nghĩa ở @KEYS
        void onButtonPress(int keyCode);
    }

    public interface IEditTextEventListener {
        void onChanged(CharSequence s);

        void onAfterChanged(Editable s);
    }

    public interface IEditTextFocusListener {
        void onFocus(boolean hasFocus);
    }
}

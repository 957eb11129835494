package domain.backend.mbb.v1.binders.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.NotificationRuleType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a single text-only element to a NotificationRuleType through its fromString. The parser
 * must be on the start tag and is left on the end tag.
 */
public class NotificationRuleTypeBinder implements IModelBinder {
    /**
     * Inflates a new NotificationRuleType instance.
     *
     * @param context Binding context holding the XML parser and flags for instructions 
     * @return instance of new model class or <var>null</var>, if parsing failed gracefully
     * @throws BinderException if parsing failed
     * @see domain.backend.mbb.v1.binders.BindingContext
     * @see domain.backend.mbb.v1.binders.xml.XmlBindingContext
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
        	// The cast requires an XmlBindingContext on the expected start tag; another context
        	// type throws ClassCastException without being wrapped in a BinderException.
        	XmlBindingContext c = (XmlBindingContext) context;
        	KXmlParser kxml = c.parser;
        	kxml.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

        	NotificationRuleType model = null;
        	String value = null;
        	
        	kxml.require(XmlPullParser.START_TAG, c.namespace, c.name);
			if (kxml.getName().equals(c.name)) {
				// nextText leaves the parser on the end tag, and child elements inside the value
				// cause an XmlPullParserException.
				value = kxml.nextText();
				model = NotificationRuleType.fromString(value);
			}
        	kxml.require(XmlPullParser.END_TAG, c.namespace, c.name);
        	c.model = model;
        	
        	return model;
        	
        } catch (IOException e) {
        	Log.e(getClass().getName(), "I/O error while binding", e);
        	throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
        	Log.e(getClass().getName(), "Failed to parse XML input", e);
        	throw new BinderException(e.getMessage(), e);
        }
    }
}

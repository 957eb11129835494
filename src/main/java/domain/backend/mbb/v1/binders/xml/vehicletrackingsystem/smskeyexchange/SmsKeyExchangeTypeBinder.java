/*
 * Binds an XML element into an SmsKeyExchangeType, reading five attributes and three child
 * elements from a pull parser shared with the caller. Attributes are matched by exact local name:
 * two string values default to "" when null, two go through fromString lookups, and
 * keySequenceNumber is parsed as a long. The children key, parameters and signature are each read
 * by a SimpleTypeBinder and Base64-decoded into the model, and any other child is skipped with a
 * debug log. The parser is left on this element's end tag, and failures, including a malformed
 * sequence number, are rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.smskeyexchange;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.ExchangeAlgorithmType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.KeyTypeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SmsKeyExchangeTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	
			// Uses a fixed namespace rather than the caller's. Its name is reset to each child's
			// name at every START_TAG below, so SimpleTypeBinder checks the right element.
			BindingContext currentContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/SMSKeyExchange", parser.getName());
            
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
            
            SmsKeyExchangeType model = new SmsKeyExchangeType();

			// Bind all attributes
            for (int i = 0, attrCount = parser.getAttributeCount(); i < attrCount; ++i) {
                handleAttribute(parser, model, i);
            }

            parser.isEmptyElementTag();

            // Bind all child nodes (elements or text)
            for (boolean done = false; !done; ) {
                int eventType = parser.next();
                String text = parser.getText();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        currentContext.name = parser.getName();
                        String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (elementType != null) {
                            int colonIndex = elementType.indexOf(':');
                            if (colonIndex > -1) {
                                // A prefix is stripped here; for example, "p:Key" has its colon at
                                // index 1 and becomes "Key".
                                elementType = elementType.substring(colonIndex + 1);
                            }
                        }
                        // The break inside each if leaves the switch, so the unknown-element block
                        // below only runs when no known name matched.
                        if ("key".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            // SimpleTypeBinder works on the shared parser, starting from the
                            // child's start tag. The loop needs it to finish on the child's end
                            // tag, so that the next END_TAG seen belongs to this element.
                            Object value = binder.parse(currentContext);
                            // The element's text is Base64-decoded before it is stored in the
                            // model.
                            model.setKey(Base64.decode((String)value));
                            break;
                        }
                        if ("parameters".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(currentContext);
                            model.setParameters(Base64.decode((String)value));
                            break;
                        }
                        if ("signature".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(currentContext);
                            model.setSignature(Base64.decode((String)value));
                            break;
                        }
                        {
                            String elementName = parser.getName();
                            // Consumes the unknown child through its matching end tag so that its
                            // contents are not mistaken for this element's.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + elementName);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        break;

                    case XmlPullParser.END_TAG:
                        // Reached only by this element's own end tag, because every child has
                        // already been consumed through its end tag by the handler that took it.
                        done = true;
                        break;
                }
            }
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            xmlBindingContext.model = model;
            return model;
        } catch (NumberFormatException exception) {
            // Raised by the keySequenceNumber parse in handleAttribute, so a bad number becomes a
            // BinderException like any other failure.
            String originator = getClass().getName();
            String message = "Error while trying to parse string into a number";
            Log.e(originator, message, exception);
            throw new BinderException(exception.getMessage(), exception);
        } catch (IOException exception) {
            String originator = getClass().getName();
            String message = "I/O error while binding";
            Log.e(originator, message, exception);
            throw new BinderException(exception.getMessage(), exception);
        } catch (XmlPullParserException exception) {
            String originator = getClass().getName();
            String message = "Failed to parse XML input";
            Log.e(originator, message, exception);
            throw new BinderException(exception.getMessage(), exception);
        }
    }

	/**
	 * Called once per attribute index. The first matching name binds its value and returns, and
	 * attributes with other names are ignored.
	 */
	private void handleAttribute(KXmlParser parser, SmsKeyExchangeType model, int i) throws XmlPullParserException, IOException {
        String attributeName = parser.getAttributeName(i);
		// Names are compared case-sensitively, so "canonicalizationMethod" would not match. With
		// namespace processing on, getAttributeName gives the local name without its prefix.
		if ("CanonicalizationMethod".equals(attributeName)) {
            String canonicalizationmethodAttribute = parser.getAttributeValue(i);
            // A null value is stored as "", so this path never puts null into the model.
            if (canonicalizationmethodAttribute == null) {
                canonicalizationmethodAttribute = "";
            }
            model.setCanonicalizationMethod(canonicalizationmethodAttribute);
            return;
        }
        if ("ExchangeAlgorithm".equals(attributeName)) {
            String exchangealgorithmAttribute = parser.getAttributeValue(i);
            // The raw attribute string goes to fromString unchanged, with no trimming or null
            // check.
            ExchangeAlgorithmType value = ExchangeAlgorithmType.fromString(exchangealgorithmAttribute);
            model.setExchangeAlgorithm(value);
            return;
        }
        if ("keySequenceNumber".equals(attributeName)) {
            String keysequencenumberAttribute = parser.getAttributeValue(i);
            // "42" gives 42. Values such as "", "4.2" or "9223372036854775808", which is past
            // Long.MAX_VALUE, throw NumberFormatException, and parse() catches it.
            long value = Long.parseLong(keysequencenumberAttribute);
            model.setKeySequenceNumber(value);
            return;
        }
        if ("KeyType".equals(attributeName)) {
            String keytypeAttribute = parser.getAttributeValue(i);
            KeyTypeType value = KeyTypeType.fromString(keytypeAttribute);
            model.setKeyType(value);
            return;
        }
        if ("SignatureMethod".equals(attributeName)) {
            String signaturemethodAttribute = parser.getAttributeValue(i);
            if (signaturemethodAttribute == null) {
                signaturemethodAttribute = "";
            }
            model.setSignatureMethod(signaturemethodAttribute);
        }
    }
}

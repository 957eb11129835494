/*
 * Builds an ECallInband model from the XML element under the parser cursor. It checks the start
 * tag against the caller's context and reads the sequenceNumber attribute. It may then hand the
 * same parser to the extended or minimum data binder. Finally it checks the end tag and stores the
 * result in the caller's context. Number, I/O and XML errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallInband;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ExtendedSetOfData;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.MinimumSetOfData;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser/binder for ECallInband.
 */
public class ECallInbandBinder implements IModelBinder {
    /**
     * Precondition: context is an XmlBindingContext whose parser sits on the start tag to bind. On
     * success the parser is left on an end tag, so a parent binder can go on with next().
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            // If context is any other BindingContext type, this cast throws a ClassCastException,
            // and none of the catch blocks below handles it.
            XmlBindingContext myContext = (XmlBindingContext)context;
            KXmlParser parser = ((XmlBindingContext)myContext).parser;
            
            // Make sure we enable namespace processing for this parser.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            
            // Create the binding context for lower level binders.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/ECallInband", parser.getName());
            
            // Make sure we're on the correct element type.
            parser.require(XmlPullParser.START_TAG, myContext.namespace, myContext.name);
            ECallInband item = new ECallInband();
            
            // Handle all attributes.
            int attributeCount = parser.getAttributeCount();
            // Attributes are read while the parser is still on the start tag, the only event where
            // getAttributeCount gives a real count.
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, item, i);
            }
            
            // Handle elements
            if ("extendedSetOfData".equals(myContext.name)) {
                // The nested binder is picked by myContext.name. It gets childContext, which names
                // the current tag and carries the ECallInband namespace, so its own require checks
                // against that namespace.
                IModelBinder binder = new ExtendedSetOfDataBinder();
                ExtendedSetOfData parsed = (ExtendedSetOfData)binder.parse(childContext);
                item.setExtendedSetOfData(parsed);
            } else if ("minimumSetOfData".equals(myContext.name)) {
                IModelBinder binder = new MinimumSetOfDataBinder();
                MinimumSetOfData parsed = (MinimumSetOfData)binder.parse(childContext);
                item.setMinimumSetOfData(parsed);
            }
            
            // Make sure we cursor to the correct end tag
            parser.require(XmlPullParser.END_TAG, myContext.namespace, myContext.name);
            
            // Store the value in the context.
            ((XmlBindingContext)myContext).model = item;
            return item;
        } catch (NumberFormatException e) {
            // Raised by Long.parseLong in handleAttribute, e.g. sequenceNumber="12a". It is
            // wrapped so that callers deal only with BinderException.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
    /**
     * Only sequenceNumber is read and any other attribute is ignored. Example: sequenceNumber="17"
     * sets 17L.
     */
    private void handleAttribute(KXmlParser parser, ECallInband parent, int index) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);
        if ("sequenceNumber".equals(name)) {
            parent.setSequenceNumber(Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}

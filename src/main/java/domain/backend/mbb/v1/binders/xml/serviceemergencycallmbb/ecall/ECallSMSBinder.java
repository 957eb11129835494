/*
 * Builds an ECallSMS model from the element under the cursor. It checks the start tag against the
 * caller's context and reads the timestamp attribute. It may delegate to MinimumSetOfDataBinder
 * with a child context in the ECallSMS namespace. It then checks the end tag and stores the model
 * in the context; failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallSMS;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.MinimumSetOfData;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser/binder for ECallSMS.
 */
public class ECallSMSBinder implements IModelBinder {
    /**
     * The parser must be on the start tag to bind and is left on an end tag. The result is both
     * returned and stored in context.model.
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext myContext = (XmlBindingContext)context;
            KXmlParser parser = ((XmlBindingContext)myContext).parser;
            
            // Make sure we enable namespace processing for this parser.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            
            // Create the binding context for lower level binders.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/ECallSMS", parser.getName());
            
            // Make sure we're on the correct element type.
            parser.require(XmlPullParser.START_TAG, myContext.namespace, myContext.name);
            ECallSMS item = new ECallSMS();
            
            // Handle all attributes.
            int attributeCount = parser.getAttributeCount();
            // Each attribute goes to handleAttribute by index. Their order in the tag does not
            // matter, since only timestamp is used.
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, item, i);
            }
            
            // Handle elements
            if ("minimumSetOfData".equals(myContext.name)) {
                // Chosen when myContext.name is exactly minimumSetOfData. The nested binder
                // receives childContext and moves the parser itself.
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
            // Comes from Long.parseLong on the timestamp value, e.g. timestamp="abc" or a decimal
            // such as "1.5".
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
     * Only timestamp is read, as a long: timestamp="1700" sets 1700L. Other attributes are
     * ignored.
     */
    private void handleAttribute(KXmlParser parser, ECallSMS parent, int index) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);
        if ("timestamp".equals(name)) {
            parent.setTimestamp(Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}

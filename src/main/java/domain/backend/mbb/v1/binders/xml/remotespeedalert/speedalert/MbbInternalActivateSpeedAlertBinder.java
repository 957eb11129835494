/*
 * Binds an activate-request wrapper element. After checking that the parser is on the expected
 * start tag, it passes that same element to ActivateSpeedAlertBinder and stores the result in a
 * new MbbInternalActivateSpeedAlert. It then checks that the parser finished on the matching end
 * tag. The nested binder, not this class, moves the parser through the element's content. The
 * model is returned and also left in context.model, and XML, I/O and number-format errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlert;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.MbbInternalActivateSpeedAlert;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalActivateSpeedAlertBinder implements IModelBinder {
    public Object parse(BindingContext pContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext)pContext;
            KXmlParser parser = context.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The child context is built before the start-tag check and reuses the current
            // element's name in the speed-alert namespace, so the nested binder checks the same
            // start tag this method verifies next.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/speedAlert", parser.getName());
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            MbbInternalActivateSpeedAlert model = new MbbInternalActivateSpeedAlert();
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++)
             {
                handleAttribute(parser, model, i);
            }
            /* emptyElementTag not checked because we always pass this parser
             * to new binders. Binders need to handle this. */

            if ("activateSpeedAlert".equals(context.name)) {
                // Taken only when the expected name is exactly activateSpeedAlert, and the nested
                // binder must leave the parser on the element's end tag. With any other name the
                // parser is still on the start tag, so the END_TAG check below throws and the call
                // ends in BinderException.
                IModelBinder unknownTypeBinder = new ActivateSpeedAlertBinder();
                Object createdInstance = unknownTypeBinder.parse((BindingContext)childContext);
                model.setActivateSpeedAlert((ActivateSpeedAlert)createdInstance);
            }
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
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

    private void handleAttribute(KXmlParser parser, MbbInternalActivateSpeedAlert targetModel, int i) throws XmlPullParserException, IOException {
        String attributeName = parser.getAttributeName(i);
    }
}

/*
 * Binds an rptSetProfileJob element into a RptSetProfileJobInternal wrapper. It checks the start
 * tag, hands the same element to RptSetProfileJobTypeBinder, and then requires the parser to sit
 * on the element's closing tag. The caller's parser is shared, so the nested binder must consume
 * all of the element's children before control returns. The model is returned and also stored on
 * the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsetprofilejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobInternal;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RptSetProfileJobInternalBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {

            XmlBindingContext rootBindingContext = (XmlBindingContext) context;
            KXmlParser parser = rootBindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Built before the require below so it captures the current tag name. Its namespace is
            // null, which makes the nested binder's require check only the element name.
            XmlBindingContext bindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rptSetProfileJob", parser.getName());
            // Precondition: the parser is on a start tag matching the caller's namespace and name;
            // a mismatch surfaces as a wrapped XmlPullParserException.
            parser.require(XmlPullParser.START_TAG, rootBindingContext.namespace, rootBindingContext.name);

            RptSetProfileJobInternal rootModel = new RptSetProfileJobInternal();

            int numberOfAttributes = parser.getAttributeCount();
            for (int i = 0; i < numberOfAttributes; i++) {
                handleAttribute(parser, rootModel, i);
            }

            // The body is parsed only when the caller named this element rptSetProfileJob. For any
            // other name the parser stays on the start tag, so the END_TAG require below fails.
            if ("rptSetProfileJob".equals(rootBindingContext.name)) {
                IModelBinder recursiveBinder = new RptSetProfileJobTypeBinder();
                Object model = recursiveBinder.parse(bindingContext);
                rootModel.setRptSetProfileJob((RptSetProfileJobType) model);
            }

            parser.require(XmlPullParser.END_TAG, rootBindingContext.namespace, rootBindingContext.name);

            rootBindingContext.model = rootModel;

            return rootModel;

        }catch (NumberFormatException ex) {
            // Only these three exception types are logged and wrapped, each keeping its message
            // and cause. A BinderException thrown by the nested binder passes through unchanged.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);

        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);

        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    private void handleAttribute(KXmlParser parser, RptSetProfileJobInternal rootModel, int index) throws XmlPullParserException, IOException {
        String attributeName = parser.getAttributeName(index);
    }

}

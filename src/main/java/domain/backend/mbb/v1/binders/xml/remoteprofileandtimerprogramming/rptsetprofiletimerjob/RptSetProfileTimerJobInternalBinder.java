/*
 * Binds an rptSetProfileTimerJob element into a RptSetProfileTimerJobInternal wrapper. It verifies
 * the start tag, lets RptSetProfileTimerJobTypeBinder consume the element's children through the
 * shared parser, and then requires the matching end tag. The model is returned and also stored on
 * the caller's context, and parse, I/O and number errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobInternal;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RptSetProfileTimerJobInternalBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {

            XmlBindingContext rootBindingContext = (XmlBindingContext) context;
            KXmlParser parser = rootBindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Created before require so it takes the current tag name. The null namespace means
            // the nested binder's require checks the name alone.
            XmlBindingContext bindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rptSetProfileTimerJob", parser.getName());
            // Precondition: the caller's context names the element the parser currently sits on.
            parser.require(XmlPullParser.START_TAG, rootBindingContext.namespace, rootBindingContext.name);

            RptSetProfileTimerJobInternal rootModel = new RptSetProfileTimerJobInternal();

            int numberOfAttributes = parser.getAttributeCount();
            for (int i = 0; i < numberOfAttributes; i++) {
                handleAttribute(parser, rootModel, i);
            }

            // Any other element name skips the nested parse, leaving the parser on the start tag,
            // so the END_TAG require below throws.
            if ("rptSetProfileTimerJob".equals(rootBindingContext.name)) {
                IModelBinder recursiveBinder = new RptSetProfileTimerJobTypeBinder();
                Object model = recursiveBinder.parse(bindingContext);
                rootModel.setRptSetProfileTimerJob((RptSetProfileTimerJobType) model);
            }

            // Passes only if the nested binder stopped on this element's end tag.
            parser.require(XmlPullParser.END_TAG, rootBindingContext.namespace, rootBindingContext.name);

            rootBindingContext.model = rootModel;

            return rootModel;

        }catch (NumberFormatException ex) {
            // A BinderException from the nested binder is not caught and propagates unchanged.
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

    private void handleAttribute(KXmlParser parser, RptSetProfileTimerJobInternal rootModel, int index) throws XmlPullParserException, IOException {
        String attributeName = parser.getAttributeName(index);
    }

}

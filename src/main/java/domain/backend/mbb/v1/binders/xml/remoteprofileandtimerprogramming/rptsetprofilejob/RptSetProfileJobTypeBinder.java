/*
 * Reads the children of an rptSetProfileJob element into a RptSetProfileJobType, pulling parser
 * events until the element's own end tag. A setProfiles child is delegated to
 * SetProfilesTypeBinder through a child context renamed to that tag, and the result is set on the
 * model. Any other child element is skipped whole and logged at debug level. Each child is fully
 * consumed before the next event is read, so the first END_TAG the loop meets belongs to this
 * element, which the final require confirms. The model is returned and also stored on the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsetprofilejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RptSetProfileJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {

            XmlBindingContext rootBindingContext = (XmlBindingContext) context;
            KXmlParser parser = rootBindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // A null namespace makes a child binder's require check only the tag name; the name
            // field is overwritten for each child below.
            XmlBindingContext bindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rptSetProfileJob", parser.getName());
            // The parser must be on this element's start tag. When called from the Internal binder
            // the namespace is null, so only the name is checked.
            parser.require(XmlPullParser.START_TAG, rootBindingContext.namespace, rootBindingContext.name);

            RptSetProfileJobType rootModel = new RptSetProfileJobType();

            int numberOfAttributes = parser.getAttributeCount();
            for (int i = 0; i < numberOfAttributes; i++) {
                handleAttribute(parser, rootModel, i);
            }

            boolean hasContent = false;

            final boolean isEmptyElementTag = parser.isEmptyElementTag();
            boolean endTagFound = false;

            // For a self-closing rptSetProfileJob element, the first next() returns END_TAG,
            // giving a model with no profiles set.
            while (!endTagFound) {
                int evt = parser.next();
                final String text = parser.getText();

                switch (evt) {

                    case XmlPullParser.START_TAG:
                        // Set before delegating so the child binder's require matches this child's
                        // tag name.
                        bindingContext.name = parser.getName();
                        String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if(type != null) {
                            int colon = type.indexOf(':');
                            if(colon > -1) {
                                type = type.substring(colon+1);
                            }
                        }

                        // The sub-binder advances the shared parser through the child; continue
                        // then reads the next event. A second setProfiles element calls the setter
                        // again with the later model.
                        if("setProfiles".equals(parser.getName())) {
                            IModelBinder recursiveBinder = new SetProfilesTypeBinder();
                            Object model = recursiveBinder.parse(bindingContext);
                            rootModel.setSetProfiles((SetProfilesType) model);
                            continue;
                        }

                        String elementName = parser.getName();
                        // Consumes the unknown child up to its matching end tag, so none of its
                        // nested end tags reach the END_TAG case and end the loop early.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elementName);

                        break;

                    case XmlPullParser.END_TAG:
                        endTagFound = true;
                        break;

                    case XmlPullParser.TEXT:
                        hasContent = true;
                        break;

                }

            }

            // Confirms that the END_TAG that stopped the loop carries this element's name.
            parser.require(XmlPullParser.END_TAG, rootBindingContext.namespace, rootBindingContext.name);

            rootBindingContext.model = rootModel;

            return rootModel;

        }catch (NumberFormatException ex) {
            // A BinderException from SetProfilesTypeBinder is not caught here; only these three
            // types are logged and rethrown as BinderException with the original message and
            // cause.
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

    private void handleAttribute(KXmlParser parser, RptSetProfileJobType rootModel, int index) throws XmlPullParserException, IOException {
        String attributeName = parser.getAttributeName(index);
    }

}

/*
 * Reads the children of an rptSetProfileTimerJob element into a RptSetProfileTimerJobType.
 * setProfiles children go to SetProfilesTypeBinder and setTimers children to SetTimersTypeBinder,
 * while any other element is skipped whole and logged. All binders share one parser. Each
 * sub-binder receives a child context whose name is set to the current tag, and it returns with
 * that child consumed, so the loop's first END_TAG is this element's own. The two children may
 * come in either order, and either may be missing, leaving that property unset.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesTypeBinder;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes.SetTimersTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RptSetProfileTimerJobTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {

            XmlBindingContext rootBindingContext = (XmlBindingContext) context;
            KXmlParser parser = rootBindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // The null namespace limits each child binder's require to a tag-name check; the name
            // is reassigned per child.
            XmlBindingContext bindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rptSetProfileTimerJob", parser.getName());
            // The parser must be on this element's start tag; a mismatch becomes a BinderException
            // through the catch blocks.
            parser.require(XmlPullParser.START_TAG, rootBindingContext.namespace, rootBindingContext.name);

            RptSetProfileTimerJobType rootModel = new RptSetProfileTimerJobType();

            int numberOfAttributes = parser.getAttributeCount();
            for (int i = 0; i < numberOfAttributes; i++) {
                handleAttribute(parser, rootModel, i);
            }

            boolean hasContent = false;

            final boolean isEmptyElementTag = parser.isEmptyElementTag();
            boolean endTagFound = false;

            // Example: a setTimers child, then a setProfiles child, then the closing tag takes
            // three iterations; both setters run, and the third event ends the loop.
            while (!endTagFound) {
                int evt = parser.next();
                final String text = parser.getText();

                switch (evt) {

                    case XmlPullParser.START_TAG:
                        // Must precede delegation, because the child binder checks the parser's
                        // tag against this name.
                        bindingContext.name = parser.getName();
                        String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if(type != null) {
                            int colon = type.indexOf(':');
                            if(colon > -1) {
                                type = type.substring(colon+1);
                            }
                        }

                        // continue reads the next event once the sub-binder has consumed the
                        // child. A repeated setProfiles calls the setter again with the later
                        // model.
                        if("setProfiles".equals(parser.getName())) {
                            IModelBinder recursiveBinder = new SetProfilesTypeBinder();
                            Object model = recursiveBinder.parse(bindingContext);
                            rootModel.setSetProfiles((SetProfilesType) model);
                            continue;
                        }
                        // Handled the same way as setProfiles, with the result going to
                        // setSetTimers.
                        if("setTimers".equals(parser.getName())) {
                            IModelBinder recursiveBinder = new SetTimersTypeBinder();
                            Object model = recursiveBinder.parse(bindingContext);
                            rootModel.setSetTimers((SetTimersType) model);
                            continue;
                        }

                        String elementName = parser.getName();
                        // Skips the unknown child through its matching end tag, so nested end tags
                        // cannot end this loop early.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elementName);

                        break;

                    // Only reached for this element's own closing tag, since every child start tag
                    // is consumed above.
                    case XmlPullParser.END_TAG:
                        endTagFound = true;
                        break;

                    case XmlPullParser.TEXT:
                        hasContent = true;
                        break;

                }

            }

            // Checks that the tag that ended the loop has this element's name.
            parser.require(XmlPullParser.END_TAG, rootBindingContext.namespace, rootBindingContext.name);

            rootBindingContext.model = rootModel;

            return rootModel;

        }catch (NumberFormatException ex) {
            // Only these three exception types are logged and wrapped with message and cause.
            // BinderExceptions from SetProfilesTypeBinder or SetTimersTypeBinder propagate
            // unchanged.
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

    private void handleAttribute(KXmlParser parser, RptSetProfileTimerJobType rootModel, int index) throws XmlPullParserException, IOException {
        String attributeName = parser.getAttributeName(index);
    }

}

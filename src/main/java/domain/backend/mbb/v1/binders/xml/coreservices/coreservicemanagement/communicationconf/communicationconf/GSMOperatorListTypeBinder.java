/*
 * Binds a GSM operator list element into a GSMOperatorListType. All of its data comes from up to
 * eight string attributes on the start tag: four MCCMNC values and four operator values. The
 * content loop that follows only advances the parser to the element's own END_TAG. It skips every
 * child element whole, logs it at debug level, and passes over text. The parser must start on this
 * element's START_TAG and is left on its END_TAG for the caller.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.GSMOperatorListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class GSMOperatorListTypeBinder implements IModelBinder {

   public Object parse(BindingContext context) throws BinderException {
      try {
         XmlBindingContext bindingContext = (XmlBindingContext) context;
         KXmlParser parser = bindingContext.parser;

         parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

         XmlBindingContext childBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());

         // Precondition: the parser is on this element's START_TAG with the expected namespace and
         // name. A mismatch is reported as BinderException.
         parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);

         GSMOperatorListType model = new GSMOperatorListType();

         // Attributes must be read here while the parser is on the start tag, because the event
         // loop moves the parser off it.
         for (int i = 0, c = parser.getAttributeCount(); i < c; i++) {
            handleAttribute(parser, model, i);
         }

         parser.isEmptyElementTag();

         boolean hasText = false;

         loop:
         for (int event = KXmlParser.END_DOCUMENT; ;) {
            event = parser.next();

            parser.getText();

            switch (event) {
               case KXmlParser.START_TAG:
                  childBindingContext.name = parser.getName();

                  String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

                  if (type != null) {
                     int i = type.indexOf(':');

                     if (i > -1) {
                        type = type.substring(i + 1);
                     }
                  }
                  {
                     // This type has no child elements, so every element is skipped
                     String tag = parser.getName();

                     // Consumes the child and all its descendants and leaves the parser on that
                     // child's END_TAG, so the next next() resumes at sibling level. For
                     // <list><a/><b>t</b></list>, a and b are skipped and the loop ends at
                     // </list>.
                     parser.skipSubTree();

                     Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(tag).toString());
                  }

                  break;
               case KXmlParser.END_TAG: {
                  // This is the first END_TAG at this depth. Children never surface here, since
                  // skipSubTree consumes their end tags.
                  break loop;
               }
               case KXmlParser.TEXT: {
                  hasText = true;

                  break;
               }
               default: {
                  break;
               }
            }
         }

         // The parser stays on this END_TAG, so the enclosing binder's next() continues after the
         // element.
         parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);

         bindingContext.model = model;

         return model;
      } catch (NumberFormatException exception) {
         Log.e(getClass().getName(), "Error while trying to parse string into a number", exception);

         throw new BinderException(exception.getMessage(), exception);
      } catch (IOException exception) {
         Log.e(getClass().getName(), "I/O error while binding", exception);

         throw new BinderException(exception.getMessage(), exception);
      } catch (XmlPullParserException exception) {
         Log.e(getClass().getName(), "Failed to parse XML input", exception);

         throw new BinderException(exception.getMessage(), exception);
      }
   }

   /**
    * Matches attribute local names exactly and case-sensitively, so mccmnc1 is ignored. Each
    * recognised value is stored as a string with no format check; a value like 12345 stays the
    * text "12345".
    */
   private void handleAttribute(KXmlParser parser, GSMOperatorListType model, int index) throws XmlPullParserException, IOException {
      String name = parser.getAttributeName(index);

      if ("MCCMNC1".equals(name)) {
         String value = parser.getAttributeValue(index);
         // A null value is replaced by an empty string so the setter never receives null. The same
         // guard is repeated for each attribute below.
         model.setMCCMNC1(value == null ? "" : value);
      } else if ("MCCMNC2".equals(name)) {
         String value = parser.getAttributeValue(index);
         model.setMCCMNC2(value == null ? "" : value);
      } else if ("MCCMNC3".equals(name)) {
         String value = parser.getAttributeValue(index);
         model.setMCCMNC3(value == null ? "" : value);
      } else if ("MCCMNC4".equals(name)) {
         String value = parser.getAttributeValue(index);
         model.setMCCMNC4(value == null ? "" : value);
      } else if ("operator1".equals(name)) {
         String value = parser.getAttributeValue(index);
         model.setOperator1(value == null ? "" : value);
      } else if ("operator2".equals(name)) {
         String value = parser.getAttributeValue(index);
         model.setOperator2(value == null ? "" : value);
      } else if ("operator3".equals(name)) {
         String value = parser.getAttributeValue(index);
         model.setOperator3(value == null ? "" : value);
      } else if ("operator4".equals(name)) {
         String value = parser.getAttributeValue(index);
         model.setOperator4(value == null ? "" : value);
      }
   }
}

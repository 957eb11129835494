/*
 * Builds an AggregatedConfidence from one XML element. A precision attribute is read off the start
 * tag first. A pull loop then hands a trueness child to TruenessBinder and skips every other child
 * until the element's own end tag. The model is returned and also stored on the caller's context,
 * and bad number text becomes a BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.AggregatedConfidence;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Trueness;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class AggregatedConfidenceBinder
    implements IModelBinder
{

  /**
   * Parses the given binding context and returns a AggregatedConfidence model
   * which is populated by the parser.
   * @param bindingContext The context from which to parse
   * @return The parsed object
   * @throws BinderException
   */
  public Object parse(BindingContext bindingContext)
      throws BinderException
  {
    try
    {
      XmlBindingContext context = (XmlBindingContext) bindingContext;
      KXmlParser parser = context.parser;
      parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces",
                        true);
      // Child context in the common-types namespace, reused for each child with only its name
      // changed.
      BindingContext nestedContext = new XmlBindingContext(parser, null,
          "http://www.vw.com/mbb/commonTypes", parser.getName());
      parser.require(KXmlParser.START_TAG, context.namespace, context.name);
      boolean finished = false;
      boolean hasText = false;
      AggregatedConfidence model = new AggregatedConfidence();
      // Attributes must be read here, while the parser is still on the start tag; once next() runs
      // below, attribute lookups refer to other events.
      handleAttributes(parser, model);
      parser.isEmptyElementTag();
      while (!finished)
      {
        // The loop ends at the first END_TAG at this depth. A nested binder or skipSubTree must
        // leave the parser on the child's end tag, or that tag would end this element early.
        int eventType = parser.next();
        parser.getText();
        switch (eventType)
        {
          case KXmlParser.END_TAG : {
            finished = true;
            break;
          }
          case KXmlParser.START_TAG : {
            nestedContext.name = parser.getName();
            String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");
            if (type != null)
            {
              int i = type.indexOf(':');
              if (i > -1)
              {
                type = type.substring(i + 1);
              }
            }
            if ("trueness".equals(parser.getName()))
            {
              IModelBinder binder = new TruenessBinder();
              Object obj = binder.parse(nestedContext);
              // A second trueness child replaces the first, and a null result is stored as is.
              model.setTrueness((Trueness) obj);
            }
            else {
              // Unknown tag. Skip it altogether.
              String unknown = parser.getName();
              parser.skipSubTree();
              Log.d(getClass().getName(), "Unknown element: " + unknown);
            }
            break;
          }
          case KXmlParser.TEXT :
            hasText = true;
            break;
        }
      }
      parser.require(KXmlParser.END_TAG, context.namespace, context.name);
      context.model = model;
      return model;
    }
    catch (NumberFormatException nfx)
    {
      Log.e(this.getClass().getName(),
            "Error while trying to parse string into a number", nfx);
      throw new BinderException(nfx.getMessage(), nfx);
    }
    catch (IOException ioex)
    {
      Log.e(this.getClass().getName(), "I/O error while binding", ioex);
      throw new BinderException(ioex.getMessage(), ioex);
    }
    catch (XmlPullParserException pex)
    {
      Log.e(this.getClass().getName(), "Failed to parse XML input", pex);
      throw new BinderException(pex.getMessage(), pex);
    }
  }

  /**
   * Scans every attribute of the current start tag by index and sets precision only for an
   * attribute whose local name is exactly precision; other attributes are ignored. For
   * precision="42" the model gets 42L, while an empty or non-integer value makes Long.parseLong
   * throw NumberFormatException, which propagates to parse.
   */
  private void handleAttributes(KXmlParser parser,
                                AggregatedConfidence model)
      throws XmlPullParserException,
      IOException
  {
    int count = parser.getAttributeCount();
    for (int i = 0; i < count; i++)
    {
      String attr = parser.getAttributeName(i);
      if ("precision".equals(attr))
      {
        model.setPrecision(Long.parseLong(parser.getAttributeValue(i)));
      }
    }
  }
}
